/*
 * Fills all seven fields of a callback bean with distinct values, writes it as XML to an in-memory
 * buffer, reads it back and checks each field. A field that is lost or swapped in either direction
 * makes the test fail.
 */
package com.braletia.util.weixin.http.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import com.braletia.util.weixin.http.model.Scan_Qrcode_getRetObj1;

public class ObjectXmlSerialTest {

	@Test
	public void beanRoundTripsThroughXml() {
		Scan_Qrcode_getRetObj1 obj = new Scan_Qrcode_getRetObj1();
		obj.setAppid("wx1");
		obj.setOpenid("o1");
		obj.setMch_id("m1");
		obj.setIs_subscribe("Y");
		obj.setNonce_str("n1");
		obj.setProduct_id("p1");
		obj.setSign("s1");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ObjectXmlSerial_test.writeObjectToXML(out, obj);
		// The read starts from the exact bytes that were written, so only the XML mapping is under
		// test.
		Scan_Qrcode_getRetObj1 back = ObjectXmlSerial_test.readObjectFromXML(new ByteArrayInputStream(out.toByteArray()));
		assertEquals("wx1", back.getAppid());
		assertEquals("o1", back.getOpenid());
		assertEquals("m1", back.getMch_id());
		assertEquals("Y", back.getIs_subscribe());
		assertEquals("n1", back.getNonce_str());
		assertEquals("p1", back.getProduct_id());
		assertEquals("s1", back.getSign());
	}
}
