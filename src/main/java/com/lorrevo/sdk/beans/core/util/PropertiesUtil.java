/*
 * Looks up one key in a classpath config file, reloading the file on every call with no caching.
 */
package com.lorrevo.sdk.beans.core.util;

import java.io.IOException;
import java.util.Properties;

import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

/**
 * 读取类路径上的配置文件 bundle.properties，没有时读 bundle.yml
 */
public class PropertiesUtil {

	/** 文件或键不存在时返回 null */
	public static String getPropertyByKey(String bundle, String key) {
		return load(bundle).getProperty(key);
	}

	private static Properties load(String bundle) {
		ClassPathResource properties = new ClassPathResource(bundle + ".properties");
		if (properties.exists()) {
			try {
				return PropertiesLoaderUtils.loadProperties(properties);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		ClassPathResource yml = new ClassPathResource(bundle + ".yml");
		if (!yml.exists()) {
			// When neither file is present, an empty Properties makes every lookup return null.
			return new Properties();
		}
		YamlPropertiesFactoryBean factory = new YamlPropertiesFactoryBean();
		factory.setResources(yml);
		// YAML nesting is flattened to dotted keys, so server: port: 8080 is read with the key
		// server.port.
		return factory.getObject();
	}
}
