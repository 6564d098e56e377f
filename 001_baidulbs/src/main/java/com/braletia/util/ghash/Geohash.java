/*
 * Encodes a latitude/longitude pair as a 12-character geohash. It builds 60 bits by halving the
 * longitude and latitude ranges in turn, and each group of 5 bits picks one BASE32 digit.
 */
package com.braletia.util.ghash;

/**
 * 
 * @ClassName: Geohash
 * @Description: 经纬度编码为 12 位 geohash
 */
public class Geohash {

	private final static String	BASE32	= "0123456789bcdefghjkmnpqrstuvwxyz";

	public static String encode(double lat, double lng) {
		double[] latRange = { -90, 90 };
		double[] lngRange = { -180, 180 };
		StringBuilder sb = new StringBuilder();
		int bits = 0;
		for (int i = 0; i < 60; i++) {
			// even bits take longitude, odd bits latitude
			double[] range = i % 2 == 0 ? lngRange : latRange;
			double value = i % 2 == 0 ? lng : lat;
			double mid = ( range[0] + range[1] ) / 2;
			bits <<= 1;
			if (value >= mid) {
				bits |= 1;
				range[0] = mid;
			} else {
				range[1] = mid;
			}
			// Iterations 4, 9, …, 59 each close a group of five bits, a value from 0 to 31, which
			// gives twelve digits in all.
			if (i % 5 == 4) {
				sb.append( BASE32.charAt( bits ) );
				bits = 0;
			}
		}
		return sb.toString();
	}
}
