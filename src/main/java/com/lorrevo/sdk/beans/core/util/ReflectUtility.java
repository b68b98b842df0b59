/*
 * Calls a bean's getter or setter by property name through Spring's property descriptors.
 */
package com.lorrevo.sdk.beans.core.util;

import java.beans.PropertyDescriptor;

import org.springframework.beans.BeanUtils;

/**
 * 按属性名调用 getter/setter；throwException 为 false 时失败返回 null / 不做处理
 */
public class ReflectUtility {

	public static Object invokeGetter(Object obj, String prop, boolean throwException) {
		try {
			PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(obj.getClass(), prop);
			// A missing property or getter surfaces as a NullPointerException caught below. So
			// with throwException false, a failed read and a getter that returns null both give
			// null.
			return pd.getReadMethod().invoke(obj);
		} catch (Exception e) {
			if (throwException) {
				throw new IllegalArgumentException("读取属性 " + prop + " 失败", e);
			}
			return null;
		}
	}

	public static void invokeSetter(Object obj, String prop, Object value, boolean throwException) {
		try {
			PropertyDescriptor pd = BeanUtils.getPropertyDescriptor(obj.getClass(), prop);
			// Read-only properties and type mismatches also land in the catch.
			pd.getWriteMethod().invoke(obj, value);
		} catch (Exception e) {
			if (throwException) {
				throw new IllegalArgumentException("设置属性 " + prop + " 失败", e);
			}
		}
	}
}
