/*
 * Gives admin REST tests a common way to call controllers: every request goes through perform,
 * which attaches a fresh UserInfo for the current user as a session attribute, requires HTTP 200
 * and parses the body into a Jackson tree. The listed admin tables are emptied before each test,
 * and helpers pick rows and fields out of answers or count table rows directly over JDBC.
 */
package com.lorrevo.sdk.admin;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorrevo.sdk.beans.core.vo.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.jdbc.JdbcTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * The program on MariaDB, called over MockMvc as the logged-in user "u1" (session attribute
 * userInfo). Subclasses are @Transactional, so each test starts from empty admin tables and its
 * rows are rolled back.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
abstract class AdminRestTestBase {

    /**
     * JdbcTestUtils deletes these tables in this listed order, one DELETE each.
     */
    static final String[] TABLES = {"s_org", "s_user", "s_user_profile", "s_role", "s_roleuser", "s_resource", "s_resourceaction",
            "s_roleright", "s_env_info", "s_portal_module", "s_module_info", "s_rolemodule", "s_rolesubs", "s_module_profile",
            "s_module_shortcut", "s_resource_shortcut", "s_audit_oper", "s_audit_visit", "s_dynamic_log"};

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    final ObjectMapper json = new ObjectMapper();

    /**
     * Not final: a subclass may change it, and perform reads it again for each request.
     */
    String user = "u1";

    @BeforeEach
    void emptyTables() {
        // With @Transactional subclasses this runs inside the test transaction, so the deletes are
        // rolled back together with the test's own rows.
        JdbcTestUtils.deleteFromTables(jdbc, TABLES);
    }

    /** Sends body (when not null) as JSON; returns the parsed answer. */
    JsonNode call(HttpMethod method, String url, Object body) throws Exception {
        MockHttpServletRequestBuilder req = request(method, url);
        if (body != null) {
            // Without a body no content type is set, so GET calls send neither.
            req.contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body));
        }
        return perform(req);
    }

    /** POST with form parameters given as name, value, name, value ... */
    JsonNode form(String url, String... params) throws Exception {
        MockHttpServletRequestBuilder req = request(HttpMethod.POST, url);
        // Pairs are read two at a time: ("a", "1", "b", "2") sends a=1 and b=2; an odd count
        // throws on the last name.
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        return perform(req);
    }

    private JsonNode perform(MockHttpServletRequestBuilder req) throws Exception {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(user);
        String answer = mvc.perform(req.sessionAttr("userInfo", userInfo)).andExpect(status().isOk()).andReturn()
                .getResponse().getContentAsString(StandardCharsets.UTF_8);
        // An empty body is parsed as the text "null", giving a JSON null node so callers get a
        // node instead of a failure.
        return json.readTree(answer.isEmpty() ? "null" : answer);
    }

    JsonNode post(String url, Object body) throws Exception {
        return call(HttpMethod.POST, url, body);
    }

    JsonNode get(String url) throws Exception {
        return call(HttpMethod.GET, url, null);
    }

    /** The "rows" of a ResponseData answer. */
    JsonNode rows(JsonNode answer) {
        // Returns null when the answer has no rows field.
        return answer.get("rows");
    }

    /** One field of every element of an array. */
    List<String> values(JsonNode array, String field) {
        List<String> list = new ArrayList<>();
        // Missing fields and JSON null both become Java null; numbers come out as text, for
        // example 5 as "5".
        array.forEach(n -> list.add(n.path(field).asText(null)));
        return list;
    }

    int count(String table, String where) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + where, Integer.class);
    }
}
