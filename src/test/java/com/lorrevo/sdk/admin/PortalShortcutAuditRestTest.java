/*
 * Drives the portal module, resource shortcut and audit endpoints through the HTTP helpers
 * inherited from AdminRestTestBase, reading each reply's rows and, for pages, its total. Tests
 * reassign the inherited user field to make the requests that follow act as another caller. The
 * shortcut checks rely on this: shortcuts are saved for, cancelled by and deleted by the current
 * user only.
 */
package com.lorrevo.sdk.admin;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.transaction.annotation.Transactional;

/** Portal modules, resource shortcuts and the operation and visit audits over HTTP. */
@Transactional
class PortalShortcutAuditRestTest extends AdminRestTestBase {

    @Test
    void theUsersPortalModulesWithAndWithoutAccessRight() throws Exception {
        // PM1 points at resource M1, PM2 at M2, and PM3 at no resource.
        post("/api/s/portal/module", Map.of("moduleCode", "PM1", "moduleName", "news", "resourceid", "M1"));
        post("/api/s/portal/module", Map.of("moduleCode", "PM2", "moduleName", "tasks", "resourceid", "M2"));
        post("/api/s/portal/module", Map.of("moduleCode", "PM3", "moduleName", "other"));
        jdbc.update("INSERT INTO s_roleuser (roleno, actorno) VALUES ('R1', 'u1')");
        jdbc.update("INSERT INTO s_rolemodule (roleno, module_code) VALUES ('R1', 'PM1'), ('R1', 'PM2')");
        // R1 holds both PM1 and PM2 but has the visit right only on M1.
        jdbc.update("INSERT INTO s_roleright (roleno, resourceid, actid) VALUES ('R1', 'M1', 'visit')");

        // These requests run as u1: the role list gives both of R1's modules, while the rights
        // variant keeps only PM1, whose resource R1 may visit.
        assertThat(values(rows(form("/api/s/portal/modules/role")), "moduleCode")).containsExactly("PM1", "PM2");
        assertThat(values(rows(form("/api/s/portal/modules/role/rights")), "moduleCode")).containsExactly("PM1");
        // The user comes from loginUserId in the body, and the name "task" matches "tasks" as a
        // partial match, which selects PM2 alone.
        JsonNode byBody = post("/api/s/portal/module/user", Map.of("loginUserId", "u1", "moduleName", "task"));
        assertThat(values(rows(byBody), "moduleCode")).containsExactly("PM2");

        // Page 2 with size 2 over three modules holds only the third, PM3, while the total counts
        // all three.
        JsonNode page = form("/api/s/portal/modules", "size", "2", "page", "2");
        assertThat(values(rows(page), "moduleCode")).containsExactly("PM3");
        assertThat(page.get("total").asInt()).isEqualTo(3);
        call(HttpMethod.PUT, "/api/s/portal/module", Map.of("moduleCode", "PM3", "moduleName", "renamed"));
        assertThat(rows(get("/api/s/portal/module/PM3")).get("moduleName").asText()).isEqualTo("renamed");
        assertThat(rows(call(HttpMethod.DELETE, "/api/s/portal/module", Map.of("moduleCode", "PM3"))).asInt()).isEqualTo(1);
    }

    @Test
    void shortcutsAreAddedForTheUserCancelledAndRankedByUsage() throws Exception {
        // The shortcuts end up as: u1 on M1; u2 on M1, M3 and M2; u3 on M3 twice. That is three
        // for M3, two for M1 and one for M2.
        post("/api/s/resource/shortcut", Map.of("resourceid", "M1"));
        user = "u2";
        post("/api/s/resource/shortcut", Map.of("resourceid", "M1"));
        post("/api/s/resource/shortcut", Map.of("resourceid", "M3"));
        post("/api/s/resource/shortcut", Map.of("resourceid", "M2"));
        user = "u3";
        post("/api/s/resource/shortcut", Map.of("resourceid", "M3"));
        post("/api/s/resource/shortcut", Map.of("resourceid", "M3"));

        // u2 has three shortcuts, so a page of two still reports a total of 3.
        JsonNode mine = form("/api/s/resource/shortcuts", "shortcutUser", "u2", "size", "2");
        assertThat(rows(mine)).hasSize(2);
        assertThat(mine.get("total").asInt()).isEqualTo(3);
        JsonNode one = rows(get("/api/s/resource/shortcut/" + rows(mine).get(0).get("shortcutId").asText()));
        assertThat(one.get("shortcutUser").asText()).isEqualTo("u2");
        // No op time was sent, so the server filled it in.
        assertThat(one.get("shortcutOpTime").asText()).isNotBlank();

        JsonNode usage = form("/api/s/resource/shortcuts/usage", "size", "2");
        // Usage counts all users: M3 (three shortcuts) comes before M1 (two), and the total of 3
        // is the number of distinct resources.
        assertThat(values(rows(usage), "resourceid")).containsExactly("M3", "M1");
        assertThat(usage.get("total").asInt()).isEqualTo(3);

        user = "u2";
        // Cancel runs as u2 and removes only u2's M1 shortcut, leaving u1's.
        assertThat(rows(post("/api/s/resource/shortcut/cancel", Map.of("resourceid", "M1"))).asInt()).isEqualTo(1);
        assertThat(count("s_resource_shortcut", "resourceid = 'M1'")).isEqualTo(1);
        assertThat(count("s_resource_shortcut", "resourceid = 'M1' AND shortcut_user = 'u1'")).isEqualTo(1);

        // a shortcut is deleted by its own user only
        Map<String, String> u2Shortcut = Map.of("shortcutId",
                jdbc.queryForObject("SELECT shortcut_id FROM s_resource_shortcut WHERE shortcut_user = 'u2' AND resourceid = 'M2'", String.class));
        user = "u3";
        // Same id from the wrong caller: zero rows change, and the row is still there for u2's
        // call below.
        assertThat(rows(call(HttpMethod.DELETE, "/api/s/resource/shortcut", u2Shortcut)).asInt()).isZero();
        user = "u2";
        assertThat(rows(call(HttpMethod.DELETE, "/api/s/resource/shortcut", u2Shortcut)).asInt()).isEqualTo(1);
    }

    @Test
    void operationAndVisitAuditsAreMaintained() throws Exception {
        // No operId is sent for this record, so the server generates one; the non-empty oper_id
        // count below relies on that.
        post("/api/s/audit/oper", Map.of("operUser", "u1", "operTime", "2024-01-01 10:00:00", "operContent", "login"));
        post("/api/s/audit/oper", Map.of("operId", "op2", "operUser", "u1", "operTime", "2024-01-02 10:00:00", "operContent", "save"));
        // The single row on the page is op2, the record with the later operTime, and the total
        // still counts both.
        JsonNode opers = form("/api/s/audit/opers", "operUser", "u1", "size", "1");
        assertThat(values(rows(opers), "operId")).containsExactly("op2");
        assertThat(opers.get("total").asInt()).isEqualTo(2);
        call(HttpMethod.PUT, "/api/s/audit/oper", Map.of("operId", "op2", "operContent", "saved"));
        assertThat(rows(get("/api/s/audit/oper/op2")).get("operContent").asText()).isEqualTo("saved");
        assertThat(rows(call(HttpMethod.DELETE, "/api/s/audit/oper", Map.of("operId", "op2"))).asInt()).isEqualTo(1);
        // Only the first record remains, and it carries the generated id.
        assertThat(count("s_audit_oper", "oper_id <> ''")).isEqualTo(1);

        post("/api/s/audit/visit", Map.of("logId", "v1", "visitUser", "u1", "visitUrl", "/api/s/roles"));
        call(HttpMethod.PUT, "/api/s/audit/visit", Map.of("logId", "v1", "visitUrl", "/api/s/users"));
        assertThat(rows(get("/api/s/audit/visit/v1")).get("visitUrl").asText()).isEqualTo("/api/s/users");
        // With no filter, the visit list counts the one visit.
        assertThat(form("/api/s/audit/visits").get("total").asInt()).isEqualTo(1);
        assertThat(rows(call(HttpMethod.DELETE, "/api/s/audit/visit", Map.of("logId", "v1"))).asInt()).isEqualTo(1);
    }
}
