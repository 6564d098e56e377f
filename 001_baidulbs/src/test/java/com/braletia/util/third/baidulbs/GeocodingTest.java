/*
 * Runs Geocoding against the local GeocoderServer, which it reaches through the baidulbs.url
 * system property. Known addresses must yield the table's coordinates and geohash. Bad input,
 * unknown places, wrong paths and closed ports must each fail without throwing.
 */
package com.braletia.util.third.baidulbs;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import baidu.GeocoderServer;

public class GeocodingTest {

	private static HttpServer	server;
	private static String		url;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the OS pick a free port, which is then read back from the server's address.
		server = GeocoderServer.start( 0 );
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stop() {
		server.stop( 0 );
		// Cleared so the property does not leak into other test classes in the same JVM.
		System.clearProperty( "baidulbs.url" );
	}

	@Test
	public void geocodesTableAddresses() {
		// Set again in each test because errorPaths repoints the property and test order is not
		// fixed.
		System.setProperty( "baidulbs.url", url );
		GeoRet ret = Geocoding.Geocoding( "北京市海淀区上地十街10号", "ak" );
		assertEquals( 40.05689, ret.getLat(), 1e-9 );
		assertEquals( 116.30815, ret.getLng(), 1e-9 );
		assertEquals( "北京市海淀区上地十街10号", ret.getAddress() );
		assertEquals( "wx4eysjh23d2", ret.getGeohash() );
		ret = Geocoding.Geocoding( "天安门", "ak" );
		assertEquals( 39.915119, ret.getLat(), 1e-9 );
		assertEquals( 116.403963, ret.getLng(), 1e-9 );
		assertEquals( "wx4g0f6f2vmz", ret.getGeohash() );
	}

	@Test
	public void errorPaths() {
		System.setProperty( "baidulbs.url", url );
		assertNull( Geocoding.Geocoding( "", "ak" ) );
		assertNull( Geocoding.Geocoding( "天安门", "" ) );
		GeoRet ret = Geocoding.Geocoding( "火星", "ak" );
		assertNull( ret.getResult() );
		assertNull( ret.getGeohash() );
		assertEquals( 0, ret.getLat(), 0 );
		System.setProperty( "baidulbs.url", url + "/missing" );
		assertNull( Geocoding.Geocoding( "天安门", "ak" ) );
		System.setProperty( "baidulbs.url", "http://127.0.0.1:1" );
		assertNull( Geocoding.Geocoding( "天安门", "ak" ) );
	}
}
