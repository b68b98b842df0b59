/*
 * Registers the two HTTP client beans under the names HttpClientUtil defines, each wrapping its
 * own RestTemplate with default settings.
 */
package com.lorrevo.sdk;

import com.lorrevo.sdk.beans.web.http.EngineHttpClient;
import com.lorrevo.sdk.beans.web.http.HttpClient;
import com.lorrevo.sdk.beans.web.http.RestfulHttpClient;
import com.lorrevo.sdk.beans.web.util.HttpClientUtil;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

/**
 * The HTTP clients that HttpClientUtil looks up by name: the flow engine's and the generic REST one.
 */
@Configuration
public class HttpClientConfiguration {

    /**
     * Named by the constant, not the method, so renaming the method leaves lookups working.
     */
    @Bean(HttpClientUtil.ENGINE_RESTFUL_HTTP_CLIENT_BEANID)
    public EngineHttpClient engineRestfulHttpClient() {
        return new RestfulHttpClient.Engine(new RestTemplate());
    }

    @Bean(HttpClientUtil.DEFAULT_RESTFUL_HTTP_CLIENT_BEANID)
    public HttpClient<Object, Object> defRestfulHttpClient() {
        // Gets a new RestTemplate, not shared with the engine client.
        return new RestfulHttpClient<>(new RestTemplate());
    }
}
