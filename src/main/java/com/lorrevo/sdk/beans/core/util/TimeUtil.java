/*
 * Returns the current date-time through DateTool, the same as CurrentDateUtil.
 */
package com.lorrevo.sdk.beans.core.util;

/**
 * 当前时间文本
 */
public class TimeUtil {

	/** yyyy-MM-dd HH:mm:ss */
	public static String getCurrentDateTime() {
		return DateTool.getCurrentDateTime();
	}
}
