/*
 * Gives the zcpaas integration tests a shared setup. Before each test the listed tables are
 * emptied; the test then drives the program through call or post, which send JSON over MockMvc and
 * parse the reply into a JsonNode, and reads the database back with text. Every call in one test
 * uses the same session object, and the last raw response is kept for checks that the parsed body
 * cannot answer.
 */
package com.lorrevo.sdk.modules.zcpaas;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.jdbc.JdbcTestUtils;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The program on MariaDB, called over MockMvc (one session per test) or through its service beans;
 * each test starts from empty zcpaas tables (data.sql's reference rows stay).
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class ZcpaasTestBase {

    /**
     * JdbcTestUtils.deleteFromTables runs one DELETE per name in this order, so a table left out
     * of the list keeps rows written by earlier tests.
     */
    static final String[] TABLES = {"model_table_info", "model_table_field", "model_table_index", "project_tm_info",
            "project_tm_info_recover", "project_tm_package", "dict_item_info", "dict_option_info", "dict_option_enum", "dict_word_info",
            "app_model_info", "paas_apps_info", "query_datasource", "query_ds_relation"};

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    final ObjectMapper json = new ObjectMapper();

    /**
     * JUnit Jupiter builds a new test instance per test method by default, so each test gets a
     * fresh session and its attributes never leak into another test.
     */
    MockHttpSession session = new MockHttpSession();

    /**
     * Holds the latest call's response so a test can check its status or headers after call
     * returns only the body.
     */
    MockHttpServletResponse response;

    @BeforeEach
    void emptyTables() {
        JdbcTestUtils.deleteFromTables(jdbc, TABLES);
    }

    /** Sends body (when not null) as JSON in this test's session; returns the parsed answer. */
    JsonNode call(HttpMethod method, String url, Object body) throws Exception {
        // Sending every request with the same session lets a sign-in or session attribute set by
        // one call be seen by the next.
        var req = request(method, url).session(session);
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body));
        }
        // No status is expected here: an error answer comes back like any other, and the caller
        // checks response.getStatus().
        response = mvc.perform(req).andReturn().getResponse();
        String answer = response.getContentAsString(StandardCharsets.UTF_8);
        // An empty body is parsed as the JSON literal null, so callers get a NullNode instead of a
        // parse failure.
        return json.readTree(answer.isEmpty() ? "null" : answer);
    }

    JsonNode post(String url, Object body) throws Exception {
        return call(HttpMethod.POST, url, body);
    }

    /**
     * queryForObject needs exactly one row; zero rows or several rows throw instead of returning.
     */
    String text(String sql, Object... args) {
        return jdbc.queryForObject(sql, String.class, args);
    }
}
