/*
 * Hashes a string's UTF-8 bytes once, in getInstance, and renders them with SHA1.toHex. Any digest
 * or encoding failure is rethrown as IllegalStateException.
 */
package com.braletia.util.weixin.http.util;

import java.security.MessageDigest;

/**
 * 字符串 (UTF-8) 的 MD5 摘要，toString 为 32 位小写十六进制
 */
public class MD5Digest {

	private final byte[] digest;

	private MD5Digest(byte[] digest) {
		this.digest = digest;
	}

	public static MD5Digest getInstance(String str) {
		try {
			return new MD5Digest(MessageDigest.getInstance("MD5").digest(
					str.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public String toString() {
		return SHA1.toHex(digest);
	}
}
