/*
 * Covers login, menus and password change for user u1, seeded fresh before each test with role R1
 * granted resources M1 and its child M11, next to an inactive user u2 and a resource X1 that no
 * role grants. The steps share the session and response of ZcpaasTestBase, so their order matters:
 * refused logins, a successful login, menu and tree reads as u1, then a password change checked by
 * logging in again.
 */
package com.lorrevo.sdk.modules.zcpaas;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.sdk.beans.core.util.MD5Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.jdbc.JdbcTestUtils;

/**
 * Login, password and menus of the development platform under /api/zcpaas/ (ZcpaasE4AController
 * over ZcpaasE4AServiceImpl and the admin user, role and resource tables).
 */
class ZcpaasLoginTest extends ZcpaasTestBase {

    @BeforeEach
    void userU1WithMenus() {
        JdbcTestUtils.deleteFromTables(jdbc, "s_user", "s_roleuser", "s_resource", "s_roleright");
        // state '1' lets u1 in; u2 has a matching stored password but state '0', and its login is
        // refused.
        jdbc.update("INSERT INTO s_user (actorno, actorname, password, state) VALUES ('u1', 'User One', ?, '1'), ('u2', 'Gone', ?, '0')",
                MD5Util.getMD5ofStr("u1pw"), MD5Util.getMD5ofStr("u2pw")); // MD5(user + password), password "pw"
        jdbc.update("INSERT INTO s_roleuser (roleno, actorno) VALUES ('R1', 'u1')");
        jdbc.update("INSERT INTO s_resource (resourceid, cnname, systempk, parentid, orderid) VALUES"
                + " ('M1', 'one', 'SYS1', 'SYS1', 1), ('M11', 'one.one', 'SYS1', 'M1', 2), ('X1', 'not granted', 'SYS1', 'SYS1', 3)");
        jdbc.update("INSERT INTO s_roleright (roleno, resourceid, actid) VALUES ('R1', 'M1', 'visit'), ('R1', 'M11', 'visit')");
    }

    boolean logIn(String user, String password) throws Exception {
        // The rows flag of the token answer tells whether the login succeeded.
        return post("/api/zcpaas/oauth/token", Map.of("usercode", user, "password", password)).get("rows").asBoolean();
    }

    @Test
    void aUserLogsInSeesHisMenusAndChangesHisPassword() throws Exception {
        JsonNode refused = post("/api/zcpaas/oauth/token", Map.of("usercode", "u1", "password", "bad"));
        assertThat(refused.get("rows").asBoolean()).isFalse();
        assertThat(refused.get("message").asText()).isEqualTo("登录失败，用户名或密码不正确或用户已被注销");
        assertThat(logIn("u2", "pw")).isFalse();

        assertThat(logIn("u1", "pw")).isTrue();
        // A successful login sets cookie ssoclient to the session id and ssomd5 to a 32-character
        // value.
        assertThat(response.getCookie("ssoclient").getValue()).isEqualTo(session.getId());
        assertThat(response.getCookie("ssomd5").getValue()).hasSize(32);
        JsonNode menus = post("/api/zcpaas/admin/menus", null).get("rows");
        assertThat(menus.get("actorName").asText()).isEqualTo("User One");
        // Only resources granted through R1 appear, in orderid order, so X1 is absent.
        assertThat(ids(menus.get("menus"), "resourceid")).containsExactly("M1", "M11");
        JsonNode tree = post("/api/zcpaas/s/resources/SYS1/u1", null);
        // The tree for system SYS1 and user u1 nests M11 under M1 through parentid.
        assertThat(ids(tree, "id")).containsExactly("M1");
        assertThat(ids(tree.get(0).get("children"), "id")).containsExactly("M11");

        // The old password is checked before any change, and a mismatch is refused with its own
        // message.
        JsonNode wrongOld = post("/api/zcpaas/account/modifyUserPwd", Map.of("password", "bad", "newPassword", "n3w"));
        assertThat(wrongOld.get("message").asText()).isEqualTo("原密码不正确");
        assertThat(post("/api/zcpaas/account/modifyUserPwd", Map.of("password", "pw", "newPassword", "n3w")).get("rows").asBoolean())
                .isTrue();
        // After the change only the new password logs in.
        assertThat(logIn("u1", "pw")).isFalse();
        assertThat(logIn("u1", "n3w")).isTrue();
    }

    List<String> ids(JsonNode array, String field) {
        List<String> list = new ArrayList<>();
        // asText(null) puts null in the list for an element without the field.
        array.forEach(n -> list.add(n.path(field).asText(null)));
        return list;
    }
}
