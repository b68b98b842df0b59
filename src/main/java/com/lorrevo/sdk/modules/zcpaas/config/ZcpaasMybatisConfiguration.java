package com.lorrevo.sdk.modules.zcpaas.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

/**
 * The zcpaas DAOs; their statements are in mapper/zcpaas/*.xml and their *ByPage statements are
 * paged by the SqlPageInterceptor bean of AdminMybatisConfiguration.
 */
@Configuration
@MapperScan("com.lorrevo.sdk.modules.zcpaas.dao")
public class ZcpaasMybatisConfiguration {
}
