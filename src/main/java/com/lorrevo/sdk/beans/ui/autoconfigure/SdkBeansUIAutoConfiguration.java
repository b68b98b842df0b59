/*
 * Registers the script controller as a bean and sets up Spring MVC static resource serving. Any
 * request path with a static segment is served from classpath:/front/.
 */
package com.lorrevo.sdk.beans.ui.autoconfigure;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class SdkBeansUIAutoConfiguration {

    @Configuration
    @EnableWebMvc
    public class SdkBeansUIMvcConfig implements WebMvcConfigurer {

        @Override
        public void addResourceHandlers(ResourceHandlerRegistry registry) {
            // 可以直接使用addResourceLocations 来指定静态资源的位置
            // 例如将静态资源放在classPath下的front
            registry.addResourceHandler("/**/static/**").addResourceLocations("classpath:/front/");
        }
    }

    @Bean
    public LoadLibJsController loadLibJsController_sdk_beans(){
        // Declaring the controller here is how it enters the application context and its request
        // mapping becomes active.
        return new LoadLibJsController();
    }

}
