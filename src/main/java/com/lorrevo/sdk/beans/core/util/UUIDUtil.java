/*
 * Builds random keys from UUID.randomUUID in two forms: 32 hex characters and 8 characters.
 */
package com.lorrevo.sdk.beans.core.util;

import java.util.UUID;

/**
 * UUID 主键
 */
public class UUIDUtil {

	private static final char[] CHARS =
			"abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	/** 32 位，无 "-" */
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/** 8 位：UUID 每 4 个十六进制位取模 62 映射为一个字符 */
	public static String getShortUUID() {
		String uuid = getUUID();
		StringBuilder sb = new StringBuilder(8);
		for (int i = 0; i < 8; i++) {
			// For example, the group "00ff" is 255, and 255 % 62 = 7, which gives CHARS[7] = 'h'.
			sb.append(CHARS[Integer.parseInt(uuid.substring(i * 4, i * 4 + 4), 16) % 62]);
		}
		return sb.toString();
	}
}
