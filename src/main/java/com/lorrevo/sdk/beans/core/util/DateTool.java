/*
 * Formats today, tomorrow and now as text in the JVM's default time zone.
 */
package com.lorrevo.sdk.beans.core.util;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

/**
 * 日期格式化：日期 yyyy-MM-dd，日期时间 yyyy-MM-dd HH:mm:ss
 */
public class DateTool {

	public static String getCurrentDate() {
		return LocalDate.now().toString();
	}

	public static String getCurrentDatePlusOneDay() {
		return LocalDate.now().plusDays(1).toString();
	}

	public static String getCurrentDateTime() {
		return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
	}

	public static String formatDate(Date date, String pattern) {
		// A new SimpleDateFormat is made per call, because one instance must not be used by
		// several threads at once.
		return new SimpleDateFormat(pattern).format(date);
	}
}
