/*
 * Hashes bytes with SHA-1. toHex, which MD5Digest also uses, prints each byte as two digits, so
 * byte -1 becomes ff and 10 becomes 0a.
 */
package com.braletia.util.weixin.http.util;

import java.security.MessageDigest;

/**
 * SHA-1 摘要，40 位小写十六进制
 */
public class SHA1 {

	public String getDigestOfString(byte[] bytes) {
		try {
			return toHex(MessageDigest.getInstance("SHA-1").digest(bytes));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b));
		}
		return sb.toString();
	}
}
