package com.lorrevo.sdk;

import com.lorrevo.sdk.beans.web.feign.DefaultContractFeignConfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.TypeExcludeFilter;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;

/**
 * The program's start: scans the com.lorrevo.sdk packages of every folder in the build.
 * DefaultContractFeignConfiguration is kept out of the scan: it declares the same bean names as FeignConfiguration.
 * The README examples (com.lorrevo.sdk.examples) run on their own and are kept out too.
 */
@SpringBootApplication
@ComponentScan(excludeFilters = {
        @ComponentScan.Filter(type = FilterType.CUSTOM, classes = TypeExcludeFilter.class),
        @ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class),
        @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = DefaultContractFeignConfiguration.class),
        @ComponentScan.Filter(type = FilterType.REGEX, pattern = "com\\.lorrevo\\.sdk\\.examples\\..*") })
public class SdkApplication {

    // The @ComponentScan above replaces the scan @SpringBootApplication would declare, so its two
    // default filters are restated before the two exclusions.
    public static void main(String[] args) {
        SpringApplication.run(SdkApplication.class, args);
    }
}
