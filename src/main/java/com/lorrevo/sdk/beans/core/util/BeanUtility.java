package com.lorrevo.sdk.beans.core.util;

import java.beans.PropertyDescriptor;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;

/**
 * Bean 转 Map
 */
public class BeanUtility {

	/** 可读属性中值不为 null 的转为 Map；bean 为 null 时返回 null */
	public static Map<String, Object> bean2Map(Object bean) {
		return toMap(bean, false);
	}

	/** 全部可读属性（含 null 值）转为 Map；bean 为 null 时返回 null */
	public static Map<String, Object> beanAll2Map(Object bean) {
		return toMap(bean, true);
	}

	private static Map<String, Object> toMap(Object bean, boolean withNull) {
		if (bean == null) {
			return null;
		}
		// LinkedHashMap keeps keys in the order the property descriptors are returned.
		Map<String, Object> map = new LinkedHashMap<>();
		for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(bean.getClass())) {
			// Write-only properties and getClass are skipped, so "class" never appears as a key.
			if (pd.getReadMethod() == null || "class".equals(pd.getName())) {
				continue;
			}
			Object value = ReflectUtility.invokeGetter(bean, pd.getName(), false);
			// With withNull false, a null property is left out entirely instead of being stored as
			// a null value.
			if (value != null || withNull) {
				map.put(pd.getName(), value);
			}
		}
		return map;
	}
}
