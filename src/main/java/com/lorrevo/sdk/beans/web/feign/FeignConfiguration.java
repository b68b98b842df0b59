/*
 * Registers Spring beans that configure Feign clients and take effect only when Feign is on the
 * classpath. It sets call timeouts, supplies a custom Feign contract and replaces Spring MVC's
 * request mapping through WebMvcRegistrations. An interceptor copies the caller's session TGC
 * value into a Cookie header on each outgoing Feign request.
 */
package com.lorrevo.sdk.beans.web.feign;

import feign.Contract;
import feign.Feign;
import feign.OwnFeignContract;
import feign.Request;
import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcRegistrations;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

@ConditionalOnClass(Feign.class)
@Configuration
public class FeignConfiguration {
    /**
     * Read timeout in seconds, taken from feign.readTimeout and defaulting to 30.
     */
    @Value("${feign.readTimeout:30}")
    private int readTimeout;

    /**
     * Connect timeout in seconds, defaulting to 5.
     */
    @Value("${feign.connectTimeout:5}")
    private int connectTimeout;

    @Bean
    public Request.Options options() {
        // Connect timeout comes before read timeout here, and the final false stops Feign from
        // following redirects.
        return new Request.Options(connectTimeout, TimeUnit.SECONDS, readTimeout, TimeUnit.SECONDS, false);
    }


    /**
     * 使用自定义的Contract调用feign接口而不用在接口上配置GetMapping
     *
     * @return
     */
    @Bean
    public Contract feignContract() {
        return new OwnFeignContract();
    }

    /**
     * 自定义处理controller具体实现方法路径规则
     *
     * @return WebMvcRegistrations
     */
    @Bean
    public WebMvcRegistrations webMvcRegistrationsHandlerMapping() {
        return new WebMvcRegistrations() {
            @Override
            public RequestMappingHandlerMapping getRequestMappingHandlerMapping() {
                // Spring MVC uses this mapping in place of its default
                // RequestMappingHandlerMapping.
                return new FeignClientAutoRequestMapping();
            }
        };
    }

    /**
     * 每次发送请求时填充认证信息
     *
     * @return
     */
    @Bean
    public RequestInterceptor feignHeaderInterceptor() {

        return new RequestInterceptor() {
            @Override
            public void apply(RequestTemplate template) {
                // Threads not bound to a web request have no attributes, so no Cookie header is
                // added.
                if (RequestContextHolder.getRequestAttributes() != null) {
                    // Scope 1 is the session scope, so the value is read from the HTTP session.
                    String tgc = (String) RequestContextHolder.getRequestAttributes().getAttribute(
                            "TGC", 1);
                    // For a session value "abc" this sends the header Cookie: TGC=abc.
                    template.header("Cookie", String.format("%s=%s", "TGC", tgc));
                }
            }
        };
    }
}
