/*
 * Returns the current date and time using DateTool's formatting.
 */
package com.lorrevo.sdk.beans.core.util;

/**
 * 当前日期时间文本
 */
public class CurrentDateUtil {

	/** yyyy-MM-dd HH:mm:ss */
	public static String getTodayDateEx2() {
		return DateTool.getCurrentDateTime();
	}
}
