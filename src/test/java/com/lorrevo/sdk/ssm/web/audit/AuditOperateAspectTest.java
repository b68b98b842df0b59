/*
 * Checks that the audit aspect, switched on by the nested configuration, writes exactly one
 * s_audit_oper row for a POST made by a session user, none for a following GET, and none for the
 * forward to /error that follows a failed request. Each test filters rows by the user id it set in
 * the session.
 */
package com.lorrevo.sdk.ssm.web.audit;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lorrevo.sdk.beans.core.vo.UserInfo;

import javax.servlet.RequestDispatcher;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/** The program with @EnableAuditOperate on MariaDB; rows are rolled back after the test. */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class AuditOperateAspectTest {

    @TestConfiguration
    @EnableAuditOperate
    static class AuditOn {
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Test
    void writesAnAuditRowForARequestThatIsNotGet() throws Exception {
        // The expected audit row's oper_user is this session user's id, which the queries below
        // filter on.
        UserInfo user = new UserInfo();
        user.setUserId("auditor");
        mvc.perform(post("/api/s/role").sessionAttr("userInfo", user).contentType(MediaType.APPLICATION_JSON)
                .content("{\"roleno\":\"AUDIT1\",\"rolename\":\"audited\"}")).andExpect(status().isOk());
        // The GET is made so that containsExactly can prove it added no row; a second row would
        // fail the check.
        mvc.perform(get("/api/s/role/AUDIT1").sessionAttr("userInfo", user)).andExpect(status().isOk());

        // Expected content is the HTTP method, the path and the handler as Class.method(..); the
        // oper_time condition also requires the time to be filled in.
        assertThat(jdbc.queryForList("SELECT oper_content FROM s_audit_oper WHERE oper_user = 'auditor' AND oper_time IS NOT NULL", String.class))
                .containsExactly("POST /api/s/role SRoleController.insertSRole(..)");
    }

    @Test
    void aFailedRequestForwardedToTheErrorPageWritesNoRow() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId("auditor");
        // what the container dispatches after a 405 on POST /api/s/role/AUDIT1
        mvc.perform(post("/error").sessionAttr("userInfo", user).requestAttr(RequestDispatcher.ERROR_STATUS_CODE, 405)
                .requestAttr(RequestDispatcher.ERROR_REQUEST_URI, "/api/s/role/AUDIT1")).andExpect(status().isMethodNotAllowed());

        // The 405 is still returned, yet no row may exist: the error forward arrives as a POST but
        // must not be audited as one.
        assertThat(jdbc.queryForList("SELECT oper_content FROM s_audit_oper WHERE oper_user = 'auditor'", String.class)).isEmpty();
    }
}
