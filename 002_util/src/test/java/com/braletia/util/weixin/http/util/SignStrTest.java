/*
 * Checks SignStr against fixed expected outputs. getsign with a key must yield 32 uppercase hex
 * digits and getsign_sha1 40 lowercase ones. The content builders are checked on key order, empty
 * and null values, and encoding.
 */
package com.braletia.util.weixin.http.util;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

public class SignStrTest {

	@Test
	public void getsignMatchesWechatPayExample() {
		HashMap<String, Object> pmap = new HashMap<String, Object>();
		pmap.put("appid", "wxd930ea5d5a258f4f");
		pmap.put("mch_id", "10000100");
		pmap.put("device_info", "1000");
		pmap.put("body", "test");
		pmap.put("nonce_str", "ibuaiVcKdpRxkhJA");
		assertEquals("9A0A8659F005D6984697E2CA0A9CF3B7",
				SignStr.getsign(pmap, "192006250b4c09247ec02edce69f6a2d"));
	}

	@Test
	public void getsignSha1MatchesJssdkExample() {
		HashMap<String, Object> pmap = new HashMap<String, Object>();
		pmap.put("jsapi_ticket", "sM4AOVdWfPE4DxkXGEs8VMCPGGVi4C3VM0P37wVUCFvkVAy_90u5h9nbSlYy3-Sl-HhTdfl2fzFy1AOcHKP7qg");
		pmap.put("noncestr", "Wm3WZYTPz0wzccnW");
		pmap.put("timestamp", "1414587457");
		pmap.put("url", "http://mp.weixin.qq.com?params=value");
		assertEquals("0f9de62fce790f9a083d5c99e95740ceb90c27ed", SignStr.getsign_sha1(pmap));
	}

	@Test
	public void originalContentRules() {
		HashMap<String, Object> pmap = new HashMap<String, Object>();
		pmap.put("c", "x y&z");
		pmap.put("a", 5);
		pmap.put("b", "");
		// Keys come out sorted, the empty b is dropped and the number 5 is written as text. With
		// true, values are form-encoded: space becomes + and & becomes %26.
		assertEquals("a=5&c=x y&z", SignStr.getOriginalContent_nohead(pmap, false));
		assertEquals("a=5&c=x+y%26z", SignStr.getOriginalContent_nohead(pmap, true));
		// The head variant puts & in front and keeps the empty b.
		assertEquals("&a=5&b=&c=x y&z", SignStr.getOriginalContent_head(pmap, false));
		assertEquals("&a=5&b=&c=x+y%26z", SignStr.getOriginalContent_head(pmap, true));
		// A null value is dropped in the same way as an empty one.
		pmap.put("d", null);
		assertEquals("a=5&c=x y&z", SignStr.getOriginalContent_nohead(pmap, false));
	}
}
