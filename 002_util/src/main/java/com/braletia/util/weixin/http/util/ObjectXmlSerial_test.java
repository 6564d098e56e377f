/*
 * Parses a fixed XML event message with dom4j and reads several child element values, then turns a
 * second fixed XML string into a byte stream and decodes it with java.beans XMLDecoder as a
 * Scan_Qrcode_getRetObj1. The two generic helpers wrap XMLEncoder and XMLDecoder around a
 * caller-supplied stream, each closing the encoder or decoder in a finally block so it is released
 * even when writing or reading throws.
 */
package com.braletia.util.weixin.http.util;

import com.braletia.util.weixin.http.model.Scan_Qrcode_getRetObj1;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class ObjectXmlSerial_test {
	public static void main(String[] args) throws IOException {
		String xml = "<xml><ToUserName><![CDATA[gh_000000000000]]></ToUserName><FromUserName><![CDATA[oExampleUserOpenId0000000000]]></FromUserName><CreateTime>1416900555</CreateTime><MsgType><![CDATA[event]]></MsgType><Event><![CDATA[MASSSENDJOBFINISH]]></Event><MsgID>2348714844</MsgID><Status><![CDATA[send success]]></Status><TotalCount>1</TotalCount><FilterCount>1</FilterCount><SentCount>1</SentCount><ErrorCount>0</ErrorCount></xml>";
		Document doc =null;
		try {
			doc = DocumentHelper.parseText(xml);
		} catch (DocumentException e) {  }
		// The root is the outer xml element; elementTextTrim returns the trimmed text of the named
		// child, with CDATA content read as plain text.
		Element root = doc.getRootElement();
		String MsgID = root.elementTextTrim("MsgID");
		String Status = root.elementTextTrim("Status");
		String TotalCount = root.elementTextTrim("TotalCount");
		String FilterCount = root.elementTextTrim("FilterCount");
		String SentCount = root.elementTextTrim("SentCount");
		String ErrorCount = root.elementTextTrim("ErrorCount");
		
		String xmlParams="<xml><appid>YOUR_APP_ID</appid><openid>oExampleUserOpenId0000000000</openid><mch_id>YOUR_MCH_ID</mch_id><is_subscribe>Y</is_subscribe><nonce_str>kT6UPCuM52Wyx4tq</nonce_str><product_id>yoyo20150925331443157070754</product_id><sign>18808C1E6891DB813623CF21BB328383</sign></xml>";
		// ISO-8859-1 maps each character of this string to a single byte, giving the decoder a
		// byte stream.
		ByteArrayInputStream input = new ByteArrayInputStream(xmlParams.getBytes("ISO-8859-1"));
		Scan_Qrcode_getRetObj1  user=readObjectFromXML(input);
		
		input.close();
	}
    public static <T extends Serializable> void writeObjectToXML(OutputStream out, T obj){
        XMLEncoder xmlEncoder = null;
        try {
            xmlEncoder = new XMLEncoder(out);
            xmlEncoder.writeObject(obj);
        } finally {
            if (null != xmlEncoder) {
                xmlEncoder.close();
            }
        }
    }
 
    public static <T extends Serializable> T readObjectFromXML(InputStream in) {
        T obj = null;
        XMLDecoder xmlDecoder = null;
        try {
            xmlDecoder = new XMLDecoder(in);
            // The cast is unchecked, so the result type is inferred at the call site; an object of
            // another class surfaces there as a ClassCastException.
            obj = (T) xmlDecoder.readObject();
        } finally {
            if (null != xmlDecoder) {
                // XMLDecoder.close also closes the supplied input stream.
                xmlDecoder.close();
            }
        }
        return obj;
    }
}
