/*
 * Pins encode to two known geohashes, one east and one west of the prime meridian.
 */
package com.braletia.util.ghash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeohashTest {

	@Test
	public void encodesReferencePoints() {
		assertEquals( "u4pruydqqvj8", Geohash.encode( 57.64911, 10.40744 ) );
		assertEquals( "ezs42s000esk", Geohash.encode( 42.605, -5.603 ) );
	}
}
