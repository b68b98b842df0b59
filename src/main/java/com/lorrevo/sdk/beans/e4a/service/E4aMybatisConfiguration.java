package com.lorrevo.sdk.beans.e4a.service;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

/**
 * The e4a DAOs (statements in mapper/e4a/*.xml).
 */
@Configuration
@MapperScan("com.lorrevo.sdk.beans.e4a.service.dao")
public class E4aMybatisConfiguration {
}
