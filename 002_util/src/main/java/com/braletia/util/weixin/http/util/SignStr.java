/*
 * Builds the parameter string that is signed and computes the signatures. Keys are sorted and
 * joined as key=value pairs separated by "&". getsign appends "&key=" plus the secret and returns
 * the uppercase MD5 hex. getsign_sha1 hashes the UTF-8 bytes of the same string with SHA1.
 * getOriginalContent_head is a variant that keeps empty and null values and the leading "&".
 * en8Code URL-encodes values when requested.
 */
package com.braletia.util.weixin.http.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SignStr {
	/**
	 * md5_key
	 * 
	 * @param pmap
	 * @return
	 */
	public static String getsign(Map<String, Object> pmap, String key) {
		// Values are appended without URL encoding.
		String oristr = getOriginalContent_nohead(pmap, false);
		// Example: {appid=a, mch_id=1} with key k gives "appid=a&mch_id=1&key=k" before hashing.
		String str = oristr + "&key=" + key;
		MD5Digest md5 = MD5Digest.getInstance(str);
		String mdstr = md5.toString().toUpperCase();
		return mdstr;
	}

	/**
	 * SHA1 签名（参数按字母排序）
	 * 
	 * @param pmap
	 * @return
	 */
	public static String getsign_sha1(Map<String, Object> pmap) {
		String oristr = getOriginalContent_nohead(pmap, false);
		SHA1 sha = new SHA1();
		String mdstr = sha.getDigestOfString(oristr.getBytes(StandardCharsets.UTF_8));
		return mdstr;
	}

	
	public static void main(String[] args) {
		Map<String, Object> pmap = new HashMap<String, Object>();
		pmap.put("appid", "wx8888888888888888");
		pmap.put("mch_id", "1900000109");
		pmap.put("time_stamp", "1414488825");
		pmap.put("nonce_str", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
		pmap.put("product_id", "88888");
		// The secret key comes from the first command-line argument; running without one throws
		// ArrayIndexOutOfBoundsException.
		System.out.println(getsign(pmap, args[0]));
	}

	/**
	 * 原始需要签名排序的字符串--(各参数，按字母排序，过滤掉值为空的)
	 * 
	 * @param pmap
	 * @param utf8flag
	 *            true 时对字符串值做 URL 编码
	 * @return
	 */
	public static String getOriginalContent_nohead(Map<String, Object> pmap,
			boolean utf8flag) {
		StringBuilder sb = new StringBuilder();

		Object[] paramNames = pmap.keySet().toArray();
		// Keys are sorted by natural order, which for Strings compares UTF-16 code units, so
		// uppercase sorts before lowercase; the keys must be mutually comparable.
		Arrays.sort(paramNames);
		for (Object key : paramNames) {
			Object value = pmap.get(key);
			if (value instanceof Integer) {
				if (value == null) {
					continue;
				} else {
					sb.append("&").append(key).append("=").append(value);
				}
			} else if (value instanceof String) {
				// Empty strings are skipped; null values match none of the branches and are also
				// left out, while other types are appended through toString.
				if (value == null || value.toString().length() <= 0)
					continue;
				else {
					if (utf8flag) {
						sb.append("&").append(key).append("=")
								.append(en8Code((String) value));
					} else {
						sb.append("&").append(key).append("=")
								.append(value);
					}
				}
			} else if (value != null) {
				sb.append("&").append(key).append("=").append(value);
			}

		}
		// drop the leading "&"
		String content = sb.length() > 0 ? sb.toString().substring(1) : "";
		// Example: {b="", a=1, c="x"} yields "a=1&c=x".
		return content;
	}

	/**
	 * 原始需要签名排序的字符串--(各参数，按字母排序，不过滤空值，保留开头的"&")
	 * 
	 * @param pmap
	 * @param utf8flag
	 *            true 时对字符串值做 URL 编码
	 * @return
	 */
	public static String getOriginalContent_head(
			HashMap<String, Object> pmap, boolean utf8flag) {
		StringBuilder sb = new StringBuilder();

		Object[] paramNames = pmap.keySet().toArray();
		Arrays.sort(paramNames);
		for (Object key : paramNames) {
			Object value = pmap.get(key);
			if (value instanceof Integer) {
				// Here Integers and all other values are appended unfiltered; a null value appends
				// the text null through StringBuilder.append(Object).
				sb.append("&").append(key).append("=").append(value);
			} else if (value instanceof String) {
				if (utf8flag) {
					sb.append("&").append(key).append("=")
							.append(en8Code((String) value));
				} else {
					sb.append("&").append(key).append("=")
							.append(value);
				}
			} else {
				sb.append("&").append(key).append("=").append(value);
			}
		}
		// Example: {b="", a=1} yields "&a=1&b=", leading separator included.
		return sb.toString();
	}

	/**
	 * URL encode (UTF-8) 编码
	 */
	public static String en8Code(String str) {
		// Null and empty input is returned unchanged; URLEncoder encodes spaces as "+", and an
		// encoding failure prints the trace and returns null.
		if (null == str || str.length() == 0) {
			return str;
		} else {
			try {
				return URLEncoder.encode(str, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
