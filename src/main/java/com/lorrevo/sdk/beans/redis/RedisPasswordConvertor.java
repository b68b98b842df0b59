/*
 * Wraps a plain password string in a RedisPassword, so a Spring conversion can turn string values
 * into that type.
 */
package com.lorrevo.sdk.beans.redis;

import org.springframework.core.convert.converter.Converter;
import org.springframework.data.redis.connection.RedisPassword;

public class RedisPasswordConvertor implements Converter<String, RedisPassword> {
    @Override
    public RedisPassword convert(String password) {
        return RedisPassword.of(password);
    }
}
