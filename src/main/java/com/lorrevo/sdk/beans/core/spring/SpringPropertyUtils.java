/*
 * Resolves configuration values through a static Environment that Spring sets when it creates this
 * component. Until then it falls back to system properties and then to the classpath application
 * file.
 */
package com.lorrevo.sdk.beans.core.spring;

import com.lorrevo.sdk.beans.core.util.PropertiesUtil;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * 读取配置项。Spring 启动后读 Environment；之前（如静态初始化块中）依次读系统属性、
 * 类路径上的 application 配置文件，都没有时返回默认值
 */
@Component
public class SpringPropertyUtils implements EnvironmentAware {

	private static Environment environment;

	@Override
	public void setEnvironment(Environment env) {
		environment = env;
	}

	public static String getProperty(String key, String defaultValue) {
		// Once the Environment is set, it alone decides the result, including when to return the
		// default.
		if (environment != null) {
			return environment.getProperty(key, defaultValue);
		}
		String value = System.getProperty(key);
		if (value == null) {
			value = PropertiesUtil.getPropertyByKey("application", key);
		}
		return value != null ? value : defaultValue;
	}
}
