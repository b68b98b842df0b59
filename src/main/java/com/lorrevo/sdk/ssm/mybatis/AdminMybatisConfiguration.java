package com.lorrevo.sdk.ssm.mybatis;

import com.lorrevo.sdk.ssm.mybatis.iterceptor.SqlPageInterceptor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The admin DAOs (statements in mapper/admin/*.xml) and the paging interceptor that pages their
 * *ByPage statements and writes the total onto the page object.
 */
@Configuration
@MapperScan("com.lorrevo.sdk.admin.dao")
public class AdminMybatisConfiguration {

    /**
     * The interceptor keeps no per-call state, only a static logger. One shared instance can
     * therefore serve every statement.
     */
    @Bean
    public SqlPageInterceptor sqlPageInterceptor() {
        return new SqlPageInterceptor();
    }
}
