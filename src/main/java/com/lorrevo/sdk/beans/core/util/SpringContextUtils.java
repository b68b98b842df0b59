/*
 * Stores the ApplicationContext in a static field when Spring creates this component, so static
 * code can look up beans.
 */
package com.lorrevo.sdk.beans.core.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 持有 ApplicationContext，供非 Spring 管理的代码按名称取 Bean
 */
@Component
public class SpringContextUtils implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		applicationContext = context;
	}

	public static Object getBean(String name) {
		// Before that injection the field is null, so this call throws NullPointerException.
		return applicationContext.getBean(name);
	}

	public static <T> T getBean(String name, Class<T> requiredType) {
		return applicationContext.getBean(name, requiredType);
	}
}
