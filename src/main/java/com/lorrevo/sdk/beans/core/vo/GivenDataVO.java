/*
 * Static accessors that return a constant empty string or null.
 */
package com.lorrevo.sdk.beans.core.vo;

public class GivenDataVO {
	
	public static String getEmptyStr(){
		return "";
	}
	
	public static Object getEmptyVal(){
		return null;
	}

}
