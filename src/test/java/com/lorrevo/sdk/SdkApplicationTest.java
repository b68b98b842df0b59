/*
 * Starts the whole application on a random port under context path /app and checks that
 * load-libs.js is served as JavaScript with the context path written into its base path.
 */
package com.lorrevo.sdk;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "server.servlet.context-path=/app")
class SdkApplicationTest {

    @Autowired
    TestRestTemplate rest;

    @Test
    void startsAndRendersLoadLibsWithContextPath() {
        // The path is relative; TestRestTemplate prefixes the server root, including /app.
        ResponseEntity<String> r = rest.getForEntity("/static/element-plus/load-libs.js", String.class);
        assertThat(r.getStatusCodeValue()).isEqualTo(200);
        assertThat(r.getBody()).contains("\"/app/static/element-plus/\"");
        assertThat(r.getHeaders().getContentType().toString()).contains("javascript");
    }
}
