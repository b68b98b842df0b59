package com.lorrevo.sdk.modules.zcpaas;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.http.HttpMethod;
import org.springframework.test.jdbc.JdbcTestUtils;

/** Query tests: the template and comprehensive query tables start empty too; list endpoints take form parameters. */
abstract class QueryTestBase extends ZcpaasTestBase {

    /**
     * Subclasses may also call this inside a test to start over.
     */
    @BeforeEach
    void emptyQueryTables() {
        JdbcTestUtils.deleteFromTables(jdbc, "query_template_info", "query_template_model", "query_template_relation",
                "query_template_cond", "query_template_result", "query_template_sort", "query_compreh_info", "query_compreh_model",
                "query_compreh_relation", "query_compreh_cond", "query_compreh_result", "query_compreh_sort");
    }

    /** POST with form parameters given as name, value, name, value ... */
    JsonNode form(String url, Object... params) throws Exception {
        // Sent in the shared session, so the request runs as the same logged-in client as the JSON
        // posts.
        var req = request(HttpMethod.POST, url).session(session);
        // Parameters go in name/value pairs. An odd count or a null value throws before the
        // request is sent.
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i].toString(), params[i + 1].toString());
        }
        return json.readTree(mvc.perform(req).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    JsonNode rows(JsonNode answer) {
        return answer.get("rows");
    }

    /**
     * POST path inserts row, the list path + "s" filtered on filter finds it alone, PUT as user u2 sets field (when given)
     * to "changed", GET path/key reads that back, DELETE removes it. key names the key properties, joined by "/".
     */
    JsonNode crud(String path, Map<String, Object> row, String filter, String key, String field) throws Exception {
        assertThat(rows(post(path, row)).asInt()).isEqualTo(1);
        JsonNode listed = form(path + "s", filter, row.get(filter));
        assertThat(listed.get("total").asInt()).isEqualTo(1);
        JsonNode item = rows(listed).get(0);
        // Each key property is replaced by its value, e.g. "templateId/tableModelId" becomes
        // model/tp1/t1.
        String url = path + "/" + String.join("/", java.util.Arrays.stream(key.split("/")).map(k -> item.get(k).asText()).toList());

        // The PUT sends back every listed property, so only loginUserId and the chosen field
        // differ from the stored row.
        Map<String, Object> changed = new HashMap<>(json.convertValue(item, Map.class));
        changed.put("loginUserId", "u2");
        if (field != null) {
            changed.put(field, "changed");
        }
        assertThat(rows(call(HttpMethod.PUT, path, changed)).asInt()).isEqualTo(1);
        JsonNode read = rows(call(HttpMethod.GET, url, null));
        assertThat(read.get("lastUpdateUser").asText()).isEqualTo("u2");
        if (field != null) {
            assertThat(read.get(field).asText()).isEqualTo("changed");
        }
        assertThat(rows(call(HttpMethod.DELETE, path, item)).asInt()).isEqualTo(1);
        // A deleted row reads back as success false, not as empty rows.
        assertThat(call(HttpMethod.GET, url, null).get("success").asBoolean()).isFalse();
        return item;
    }
}
