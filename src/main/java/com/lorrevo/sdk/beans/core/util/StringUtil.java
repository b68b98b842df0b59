/*
 * Offers two notions of empty: blank, which ignores surrounding whitespace, and zero-length.
 */
package com.lorrevo.sdk.beans.core.util;

/**
 * 字符串判空
 */
public class StringUtil {

	/** null 或去空白后为空 */
	public static boolean isNullorBank(String str) {
		return str == null || str.trim().isEmpty();
	}

	/** 非 null 且长度大于 0 */
	public static boolean isNotEmpty(String str) {
		// Unlike the blank checks, " " counts as not empty here and in stringIsEmptyOrNull.
		return str != null && !str.isEmpty();
	}

	/** null 或去空白后为空 */
	public static boolean isStrEmpty(String str) {
		return isNullorBank(str);
	}

	public static boolean isStrNotEmpty(String str) {
		return !isStrEmpty(str);
	}

	/** null 或空串 */
	public static boolean stringIsEmptyOrNull(String str) {
		return str == null || str.isEmpty();
	}
}
