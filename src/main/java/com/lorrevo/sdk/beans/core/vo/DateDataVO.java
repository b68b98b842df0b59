/*
 * Static providers of date and time strings: three delegate to DateTool, and two format the
 * current moment themselves.
 */
package com.lorrevo.sdk.beans.core.vo;

import com.lorrevo.sdk.beans.core.util.DateTool;

import java.util.Date;

public class DateDataVO {

	public static String getCurrentDate(){
		return DateTool.getCurrentDate();
	}
	
	public static String getCurrentDatePlusOne(){
		return DateTool.getCurrentDatePlusOneDay();
	}
	
	public static String getCurrentTime(){
		return DateTool.getCurrentDateTime();
	}

	/**
	 * The pattern yyyyMMdd gives eight digits with no separators, year first.
	 */
	public static String getCurrentDateYYYYMMDD() {
		return DateTool.formatDate(new Date(),"yyyyMMdd");
	}

	/**
	 * HH is the 24-hour clock, so afternoon hours run from 12 to 23.
	 */
	public static String getCurrentTimeHHMMSS() {
		return DateTool.formatDate(new Date(),"HH:mm:ss");
	}
}
