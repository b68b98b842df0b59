/*
 * Gives service implementations default helpers for copying same-named bean properties and for
 * stamping a query's total count onto each result row.
 */
package com.lorrevo.sdk.beans.core.base;

import com.lorrevo.sdk.beans.core.util.ReflectUtility;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * 服务实现类的公共方法：对象属性复制与分页信息回填
 */
public interface FrameworkService {

	/** 同名属性复制到 target 并返回 target */
	default <T> T beanCopy(Object src, T target) {
		if (src != null && target != null) {
			BeanUtils.copyProperties(src, target);
		}
		return target;
	}

	/** 新建 targetClass 实例并复制同名属性；src 为 null 时返回 null */
	default <T> T beanCopy(Object src, Class<T> targetClass) {
		if (src == null) {
			return null;
		}
		return beanCopy(src, BeanUtils.instantiateClass(targetClass));
	}

	/**
	 * A null src gives an empty list. A null element stays null in the output, because the
	 * single-object copy returns null for it.
	 */
	default <T> List<T> beansCopy(List<?> src, Class<T> targetClass) {
		List<T> list = new ArrayList<>();
		if (src != null) {
			for (Object o : src) {
				list.add(beanCopy(o, targetClass));
			}
		}
		return list;
	}

	/**
	 * 把分页查询参数上的总数 total 写到结果的每一行，
	 * IController.getResponseData 从第一行读取 total
	 */
	default void pageSet(List<?> list, Object param) {
		if (list == null || list.isEmpty() || param == null) {
			return;
		}
		// With throwException false, a param without a total getter yields null, and that null is
		// then written to every row. Rows without a total setter are skipped silently.
		Object total = ReflectUtility.invokeGetter(param, "total", false);
		for (Object row : list) {
			ReflectUtility.invokeSetter(row, "total", total, false);
		}
	}
}
