/*
 * Carries one geocoder reply. Result and Location mirror the JSON result.location.lng/lat, while
 * the flat lng, lat, address and geohash hold the derived answer. When nothing is found,
 * GeocodingTest expects result and geohash to be null and lat to be 0, which are the field
 * defaults.
 */
package com.braletia.util.third.baidulbs;

/**
 * 
 * @ClassName: GeoRet
 * @Description: 百度 geocoder 返回结果，及 Geocoding 算出的坐标、地址和 geohash
 */
public class GeoRet {

	/**
	 * Null when the reply had no result object, as for an unknown place.
	 */
	private Result	result;
	/**
	 * Stays 0 until set, so a 0 here cannot tell a real coordinate from a missing one.
	 */
	private double	lng;
	private double	lat;
	private String	address;
	private String	geohash;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getGeohash() {
		return geohash;
	}

	public void setGeohash(String geohash) {
		this.geohash = geohash;
	}

	public static class Result {

		private Location	location;

		public Location getLocation() {
			return location;
		}

		public void setLocation(Location location) {
			this.location = location;
		}
	}

	public static class Location {

		private double	lng;
		private double	lat;

		public double getLng() {
			return lng;
		}

		public void setLng(double lng) {
			this.lng = lng;
		}

		public double getLat() {
			return lat;
		}

		public void setLat(double lat) {
			this.lat = lat;
		}
	}
}
