/*
 * Checks the program's Feign wiring against the running server. The first test builds a client for
 * SAuditOperService from the application context, points it at the random local port, and runs
 * insert, key lookup, list and delete over HTTP. It finishes with an empty s_audit_oper table. The
 * second test calls the header interceptor directly, with a mock servlet request bound to the
 * current thread.
 */
package com.lorrevo.sdk.admin;

import static org.assertj.core.api.Assertions.assertThat;

import com.lorrevo.sdk.admin.service.facade.SAuditOperService;
import com.lorrevo.sdk.admin.service.vo.SAuditOperVO;

import feign.Request;
import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * A Feign client of SAuditOperService, built with FeignConfiguration's contract, options and
 * interceptor, calls the program's own POST /client/SAuditOperService/{method} over HTTP.
 */
class FeignClientTest extends AdminRestTestBase {

    @LocalServerPort
    int port;

    @Autowired
    ApplicationContext context;

    @Autowired
    RequestInterceptor feignHeaderInterceptor;

    @Autowired
    Request.Options options;

    @Test
    void aFeignClientOfAServiceCallsTheProgramsClientEndpoints() {
        // "audit" only names the client; the explicit url overrides any service lookup, so calls
        // go to this test's own server.
        SAuditOperService client = new FeignClientBuilder(context).forType(SAuditOperService.class, "audit")
                .url("http://localhost:" + port).build();
        SAuditOperVO oper = new SAuditOperVO();
        oper.setOperId("f1");
        oper.setOperContent("through feign");
        assertThat(client.insert(oper)).isEqualTo(1);
        SAuditOperVO key = new SAuditOperVO();
        key.setOperId("f1");
        assertThat(client.queryByPk(key).getOperContent()).isEqualTo("through feign");
        // containsExactly requires that the table holds only the row inserted here, so the test
        // depends on starting with an empty s_audit_oper.
        assertThat(client.queryList(new SAuditOperVO())).extracting(SAuditOperVO::getOperId).containsExactly("f1");
        assertThat(client.deleteByPk(key)).isEqualTo(1);
        // The "1 = 1" condition matches every row, so zero means the delete left the table empty.
        assertThat(count("s_audit_oper", "1 = 1")).isZero();
        // Confirms the injected Request.Options bean carries a 30 second read timeout.
        assertThat(options.readTimeoutMillis()).isEqualTo(30_000);
    }

    @Test
    void theInterceptorSendsTheSessionsTgcAsCookie() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.getSession().setAttribute("TGC", "TGT-1");
        // The interceptor reads the session through RequestContextHolder, so a request must be
        // bound to this thread before apply is called.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            RequestTemplate template = new RequestTemplate();
            feignHeaderInterceptor.apply(template);
            assertThat(template.headers().get("Cookie")).containsExactly("TGC=TGT-1");
        } finally {
            // Reset in finally so the bound request cannot leak into later tests that run on the
            // same thread.
            RequestContextHolder.resetRequestAttributes();
        }
    }
}
