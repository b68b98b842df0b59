/*
 * Generates primary keys by delegating to UUIDUtil.getUUID.
 */
package com.lorrevo.sdk.beans.core.util;

/**
 * 主键生成
 */
public class KeyUtil {

	/** 32 位 UUID，无 "-" */
	public static String createUUIDKey() {
		return UUIDUtil.getUUID();
	}
}
