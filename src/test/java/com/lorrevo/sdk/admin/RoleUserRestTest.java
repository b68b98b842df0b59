/*
 * Drives the admin HTTP endpoints for roles, users, user-role links and user profiles through the
 * inherited helpers post, get, form and call. Results are read with rows, values and count, or
 * straight from the database through jdbc. Each test creates the records it reads, and later steps
 * rely on earlier ones, so the order of calls inside a test matters.
 */
package com.lorrevo.sdk.admin;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorrevo.sdk.beans.core.util.MD5Util;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.transaction.annotation.Transactional;

/** Roles, users, user-role assignment and user profiles over HTTP. */
@Transactional
class RoleUserRestTest extends AdminRestTestBase {

    @Test
    void rolesArePagedWithTotalFilteredByUserAndMaintained() throws Exception {
        // Each create answers with the number of rows it inserted, so 1 means the role was stored.
        for (String no : new String[] {"R1", "R2", "R3"}) {
            assertThat(rows(post("/api/s/role", Map.of("roleno", no, "rolename", "role " + no))).asInt()).isEqualTo(1);
        }
        // Page 2 of size 2 skips the first two roles and leaves only R3, while total still counts
        // all three.
        JsonNode page2 = form("/api/s/roles", "page", "2", "size", "2");
        assertThat(values(rows(page2), "roleno")).containsExactly("R3");
        assertThat(page2.get("total").asInt()).isEqualTo(3);
        assertThat(rows(form("/api/s/roles/notpage"))).hasSize(3);

        call(HttpMethod.PUT, "/api/s/role", Map.of("roleno", "R1", "rolename", "admins"));
        assertThat(rows(get("/api/s/role/R1")).get("rolename").asText()).isEqualTo("admins");

        // roleNostr is a comma-separated list of role numbers, here giving u9 both R1 and R2.
        post("/api/s/roles/user", Map.of("actorno", "u9", "roleNostr", "R1,R2"));
        // not/used lists the roles an actor does not hold: u9 lacks only R3, while u8 holds none
        // and gets all three.
        assertThat(values(rows(form("/api/s/roles/not/used", "actorno", "u9")), "roleno")).containsExactly("R3");
        assertThat(values(rows(form("/api/s/roles/not/used", "actorno", "u8")), "roleno")).containsExactly("R1", "R2", "R3");
        // With size 1 only R1 comes back, but total reports both of u9's roles.
        JsonNode userRoles = form("/api/s/role/user/roles", "actorno", "u9", "size", "1");
        assertThat(values(rows(userRoles), "roleno")).containsExactly("R1");
        assertThat(userRoles.get("total").asInt()).isEqualTo(2);

        assertThat(rows(call(HttpMethod.DELETE, "/api/s/role", Map.of("roleno", "R3"))).asInt()).isEqualTo(1);
        assertThat(get("/api/s/role/R3").get("success").asBoolean()).isFalse();
    }

    @Test
    void usersAreSoftDeletedAndTheirPasswordReset() throws Exception {
        // The expected stored password is the MD5 of the actor number written twice, and creating
        // the user stores loginUserId as its creater.
        String defaultPassword = MD5Util.getMD5ofStr("u9u9");
        post("/api/s/user", Map.of("actorno", "u9", "actorname", "Nine", "state", "1", "loginUserId", "admin"));
        assertThat(jdbc.queryForMap("SELECT password, creater FROM s_user WHERE actorno = 'u9'"))
                .containsEntry("password", defaultPassword).containsEntry("creater", "admin");
        // The name filter matches part of a name, so Nin finds Nine.
        assertThat(form("/api/s/users", "actorname", "Nin").get("total").asInt()).isEqualTo(1);

        jdbc.update("UPDATE s_user SET password = 'changed' WHERE actorno = 'u9'");
        assertThat(rows(post("/api/user/reset/pwd", Map.of("actorno", "u9"))).asInt()).isEqualTo(1);
        assertThat(count("s_user", "password = '" + defaultPassword + "'")).isEqualTo(1);

        call(HttpMethod.PUT, "/api/s/user", Map.of("actorno", "u9", "actorname", "N"));
        // The delete only sets state to 0: the row can still be read, keeps the name from the
        // update and leaves the password out of the answer.
        call(HttpMethod.DELETE, "/api/s/user", Map.of("actorno", "u9"));
        JsonNode user = rows(get("/api/s/user/u9"));
        assertThat(user.get("state").asText()).isEqualTo("0");
        assertThat(user.get("actorname").asText()).isEqualTo("N");
        assertThat(user.has("password")).isFalse();
    }

    @Test
    void userRolesAreAssignedAndProfilesCreatedOnFirstRead() throws Exception {
        // Only R2 exists as a role; R1 and R3 are assigned below without role records of their
        // own.
        post("/api/s/role", Map.of("roleno", "R2", "rolename", "role R2"));
        post("/api/s/roleuser", Map.of("roleno", "R1", "actorno", "u7"));
        assertThat(rows(get("/api/s/roleuser/R1/u7")).get("actorno").asText()).isEqualTo("u7");
        assertThat(form("/api/s/roleusers", "actorno", "u7").get("total").asInt()).isEqualTo(1);

        post("/api/s/roles/user", Map.of("actorno", "u9", "roleNostr", "R1,R3"));
        // save replaces the actor's whole role set, so R1 and R3 are gone and only R2 remains,
        // joined with its role name.
        post("/api/s/roles/user/save", Map.of("actorno", "u9", "roleNostr", "R2"));
        JsonNode set = rows(form("/api/s/role/user/all", "actorno", "u9"));
        assertThat(values(set, "roleno")).containsExactly("R2");
        assertThat(values(set, "rolename")).containsExactly("role R2");
        assertThat(rows(call(HttpMethod.DELETE, "/api/s/roles/user", Map.of("actorno", "u9", "roleNostr", "R2"))).asInt()).isEqualTo(1);
        assertThat(count("s_roleuser", "actorno = 'u9'")).isZero();

        // u9 has no stored profile yet; reading one still returns a profile with lastUpdateTime
        // filled, and it is the single profile listed below.
        JsonNode profile = rows(get("/api/s/user/profile/u9"));
        assertThat(profile.get("lastUpdateTime").asText()).isNotBlank();
        call(HttpMethod.PUT, "/api/s/user/profile", Map.of("actorno", "u9", "userTheme", "dark"));
        assertThat(rows(get("/api/s/user/profile/u9")).get("userTheme").asText()).isEqualTo("dark");
        assertThat(form("/api/s/user/profiles").get("total").asInt()).isEqualTo(1);
        assertThat(rows(call(HttpMethod.DELETE, "/api/s/user/profile", Map.of("actorno", "u9"))).asInt()).isEqualTo(1);
    }
}
