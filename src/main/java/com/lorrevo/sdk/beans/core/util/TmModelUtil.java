/*
 * Converts names between database style (parts joined by underscore or hyphen, such as USER_NAME)
 * and Java style (camel case, such as UserName or userName). It also maps database column type
 * names to Java type names or classes, and reads string values from maps or beans by a plain or
 * dotted key. Every method is static and keeps no state. The three-argument wrapperNull calls the
 * two-argument one and adds a default value.
 */
package com.lorrevo.sdk.beans.core.util;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.CharUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 *   模型处理工具类
 **/
public class TmModelUtil {
	/**
	 *  根据模型代码获取模型类名
	 * @param tableCode 表名
	 * @return String 模型类名
	 */
	public static final String tableCodeToClassName(String tableCode) {
		// Null, empty or whitespace-only input is returned unchanged.
		if (StringUtils.isBlank(tableCode))
			return tableCode;
		String splitChar = "_";
		// Underscore wins when present; otherwise hyphen is the separator, and a code with neither
		// becomes a single part.
		if (tableCode.indexOf('_') == -1) {
			splitChar = "-";
		}
       // Splitting the lower-cased code lets each word start fresh, e.g. USER_INFO gives user and
       // info, and then UserInfo.
       String[] names = tableCode.toLowerCase().split(splitChar);
		// A single part means there was no separator, so the original is split again to keep its
		// inner capitals, e.g. userInfo becomes UserInfo rather than Userinfo.
		if(names.length == 1){
			names = tableCode.split(splitChar);
		}
		StringBuffer classNameBuffer = new StringBuffer();
		for (int i = 0; i < names.length; i++) {
			classNameBuffer.append(StringUtils.capitalize(names[i]));
		}
		return classNameBuffer.toString();
	}

	/**
	 *  根据模型代码获取模型类名
	 * @param modelCode 模型代码
	 * @return String 模型类名
	 */
	public static final String modelCodeToClassName(String modelCode) {
		// Unlike tableCodeToClassName there is no blank check and no lower-casing, so modelCode
		// must not be null and inner case is kept: user_info gives UserInfo, but USER_INFO gives
		// USERINFO.
		String splitChar = "_";
		if (modelCode.indexOf('_') == -1) {
			splitChar = "-";
		}
		String[] names = modelCode.split(splitChar);

		StringBuffer classNameBuffer = new StringBuffer();
		for (int i = 0; i < names.length; i++) {
			classNameBuffer.append(StringUtils.capitalize(names[i]));
		}
		return classNameBuffer.toString();
	}
	/**
	 *  根据模型属性获取数据库字段
	 * @param property 模型属性
	 * @return String 对应的数据库字段
	 */
	public static final String propertyToField(String property) {
		if (null == property) {
			return "";
		}
		char[] chars = property.toCharArray();
		StringBuffer sb = new StringBuffer();
		for(char c : chars) {
			// Each ASCII capital becomes an underscore plus its lower-case form, e.g. userName
			// becomes user_name. A leading capital gives a leading underscore, so UserName becomes
			// _user_name. Non-ASCII letters are copied unchanged.
			if(CharUtils.isAsciiAlphaUpper(c)) {
				sb.append("_" + StringUtils.lowerCase(CharUtils.toString(c)));
			}else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 *  根据数据库字段获取模型Bean 属性
	 * @param field 数据库字段
	 * @return String 对应属性
	 */
	public static final String fieldToProperty(String field) {
		if (null == field) {
			return "";
		}
		// Hyphens count as underscores. A name with no underscore keeps its case, and any other
		// name is lower-cased first, so USER_NAME becomes userName.
		field = StringUtils.replace(field, "-", "_");
		char[] chars;
		if(field.indexOf("_") == -1) {
			chars = field.toCharArray();
		}else {
			chars = field.toLowerCase().toCharArray();
		}
		StringBuffer sb = new StringBuffer();
		
		for(int i = 0; i < chars.length; i++) {
			char c = chars[i];
			// The underscore is dropped, and the next character is upper-cased and skipped over; a
			// trailing underscore is simply dropped.
			if(c == '_') {
				int j = i + 1;
				if (j < chars.length) {
					sb.append(StringUtils.upperCase(CharUtils.toString(chars[j])));
					i++;
				}
			}else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 *  根据数据库字段类型获取模型Bean 属性类型
	 * @param fieldType 数据库字段类型
	 * @return String 对应属性类型
	 */
	public static final String fieldTypeToJavaType(String fieldType) {
		if(StringUtils.isEmpty(fieldType)) {
			return "无效数据类型";
		}
		// Matching ignores case, e.g. bigint becomes BIGINT and maps to BigDecimal. Date and time
		// types map to String, and any unlisted type falls through to String.
		fieldType = fieldType.toUpperCase();
		if("VARCHAR".equals(fieldType) || "VARCHAR2".equals(fieldType) ||
				"CLOB".equals(fieldType) || "CHAR".equals(fieldType) || "NCHAR".equals(fieldType) || "CHAR2".equals(fieldType) || "TIMESTAMP".equals(fieldType) ||
				"TEXT".equals(fieldType) || "LONG".equals(fieldType) ||  "DATE".equals(fieldType) || "LONGBLOB".equals(fieldType) || "DATETIME".equals(fieldType) ||
				"TIME".equals(fieldType) || "NVARCHAR".equals(fieldType)) {
			return "String";
		}else if("INT".equals(fieldType) || "SMALLINT".equals(fieldType) || "MEDIUMINT".equals(fieldType)) {
			return "Integer";
		}else if("DECIMAL".equals(fieldType) || "NUMBER".equals(fieldType) || "BIGINT".equals(fieldType)) {
			return "BigDecimal";
		}else {
			return "String";
		}
	}


	public static final Class<?> fieldTypeToJavaClass(String fieldType) {
		// Empty input gets the marker string from fieldTypeToJavaType, which matches none of the
		// three names, so that case yields null.
		String type = fieldTypeToJavaType(fieldType);
		if(type.equals("String")) {
			return String.class;
		}else if(type.equals("Integer")) {
			return Integer.class;
		}else if(type.equals("BigDecimal")) {
			return BigDecimal.class;
		}else {
			return null;
		}
	}
	
	public static String wrapperNull(Object obj, String key, String defaultVal) {
		String val = wrapperNull(obj, key);
		// A blank looked-up value is replaced by defaultVal, and a blank default by the empty
		// string, so the result is never null.
		if(StringUtils.isBlank(val)) {
			val = defaultVal;
		}
		if(StringUtils.isBlank(val)) {
			val = "";
		}
		return val;
	}

	public static String wrapperNull(Object obj, String key) {
		String value = null;
		// Maps and beans differ only for a plain key: a map uses MapUtils.getString, while a bean
		// calls the getter named by the key. key must not be null, since contains is called on it.
		if(obj instanceof Map) {
			if(key.contains(".")){
				String[] keyPaths = StringUtils.split(key, ".");
				Object val = obj;
				// A dotted key such as user.name walks one segment at a time. It uses Map.get on
				// maps and the named getter on other objects, and stops at the first null, which
				// ends as the empty string.
				for(int i = 0; i < keyPaths.length && val != null; i++) {
					if(val instanceof Map) {
						val = ((Map)val).get(keyPaths[i]);
					} else  {
						val = ReflectionTestUtils.invokeGetterMethod(val, keyPaths[i]);
					}
				}
				if(val != null) {
					value = val.toString();
				}
			}else{
				value = MapUtils.getString((Map) obj, key);
			}
		} else {
			if(key.contains(".")){
				String[] keyPaths = StringUtils.split(key, ".");
				Object val = obj;
				for(int i = 0; i < keyPaths.length && val != null; i++) {
					if(val instanceof Map) {
						val = ((Map)val).get(keyPaths[i]);
					} else  {
						val = ReflectionTestUtils.invokeGetterMethod(val, keyPaths[i]);
					}
				}
				if(val != null) {
					value = val.toString();
				}
			}else{
				Object val = ReflectionTestUtils.invokeGetterMethod(obj, key);
				if(val != null) {
					value = val.toString();
				}
			}
		}
		if(value == null) {
			return "";
		} else {
			return value;
		}
	}
}
