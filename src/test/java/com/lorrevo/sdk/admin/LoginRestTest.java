/*
 * Starts the whole application on a random port and drives it through java.net.http, so login,
 * session cookies, JWT checks and menu lookups all pass through the real web stack. Each client
 * has its own CookieManager, which sends the session cookies from login on later calls, and
 * newClient() discards them. The class is not transactional: before each test the tables the tests
 * write to are emptied and u1 is created again over HTTP, and that cleanup is what keeps the tests
 * apart. The call helper stores the last HTTP status in a field, which tests read right after the
 * call they check.
 */
package com.lorrevo.sdk.admin;

import static org.assertj.core.api.Assertions.assertThat;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.jdbc.JdbcTestUtils;

/**
 * Login, session, password, menus and logout over real HTTP on MariaDB, each client keeping its
 * cookies (the session) like a browser. The user "u1" is created through /api/s/user, so its
 * password is the user service's default (its own code).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LoginRestTest {

    @LocalServerPort
    int port;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * The secret the application signs JWTs with; the expired-token case signs with it so that
     * expiry is the token's only defect.
     */
    @Value("${e4a.jwt.secret}")
    String jwtSecret;

    final ObjectMapper json = new ObjectMapper();

    CookieManager cookies;

    HttpClient client;

    /**
     * Status of the most recent call; every request overwrites it.
     */
    int status;

    @BeforeEach
    void userU1AndANewClient() throws Exception {
        // Rows are deleted explicitly because the server handles requests on its own threads and
        // commits them. The list covers every table these tests insert into.
        JdbcTestUtils.deleteFromTables(jdbc, "s_user", "s_roleuser", "s_rolesubs", "s_resource", "s_resourceaction",
                "s_roleright", "s_portal_module", "s_rolemodule", "s_resource_shortcut");
        newClient();
        // No password is sent, so the user service's default applies, and the tests then log in as
        // u1 with password "u1".
        post("/api/s/user", Map.of("actorno", "u1", "actorname", "User One", "state", "1"));
    }

    void newClient() {
        cookies = new CookieManager();
        // A fresh CookieManager holds no session cookies, so the next login starts without a
        // session.
        client = HttpClient.newBuilder().cookieHandler(cookies).build();
    }

    JsonNode call(String method, String url, Object body, String... headers) throws Exception {
        // A body is sent on every call, empty when body is null, and Content-Type is JSON on every
        // call, GET included.
        HttpRequest.Builder req = HttpRequest.newBuilder(URI.create("http://localhost:" + port + url))
                .method(method, HttpRequest.BodyPublishers.ofString(body == null ? "" : json.writeValueAsString(body)))
                .header("Content-Type", "application/json");
        if (headers.length > 0) {
            // Extra headers are given as alternating names and values, which is the form
            // HttpRequest.Builder.headers takes.
            req.headers(headers);
        }
        HttpResponse<String> resp = client.send(req.build(), HttpResponse.BodyHandlers.ofString());
        status = resp.statusCode();
        // An empty reply body is parsed as the JSON literal null, so callers get a NullNode
        // instead of a parse error.
        return json.readTree(resp.body().isEmpty() ? "null" : resp.body());
    }

    JsonNode post(String url, Object body) throws Exception {
        return call("POST", url, body);
    }

    JsonNode get(String url, String... headers) throws Exception {
        return call("GET", url, null, headers);
    }

    boolean logIn(String user, String password) throws Exception {
        // Login answers with a boolean under rows; the session itself arrives as cookies in the
        // client's store.
        return post("/api/oauth/token", Map.of("usercode", user, "password", password)).get("rows").asBoolean();
    }

    Map<String, String> cookieValues() {
        // Collectors.toMap throws on a duplicate key, so this also fails if the store holds two
        // cookies with the same name.
        return cookies.getCookieStore().getCookies().stream().collect(Collectors.toMap(HttpCookie::getName, HttpCookie::getValue));
    }

    @Test
    void logInIsRefusedOnAWrongPasswordOrAnEmptyFieldAndTheSessionEndsAtLogout() throws Exception {
        // A wrong password, an empty password and an empty user code are each refused without
        // opening a session, so session info answers 401 to both POST and GET.
        assertThat(logIn("u1", "wrong")).isFalse();
        assertThat(logIn("u1", "")).isFalse();
        assertThat(logIn("", "u1")).isFalse();
        post("/api/session/info", null);
        assertThat(status).isEqualTo(401);
        get("/api/session/info");
        assertThat(status).isEqualTo(401);

        assertThat(logIn("u1", "u1")).isTrue();
        // After login the sso cookies are present, signUserId names the user, and ssoclient holds
        // the same value as the servlet session id.
        assertThat(cookieValues()).containsKeys("ssoclient", "ssottp", "ssomd5").containsEntry("signUserId", "u1")
                .containsEntry("ssoclient", cookieValues().get("JSESSIONID"));
        JsonNode user = post("/api/session/info", null).get("rows");
        assertThat(user.get("userId").asText()).isEqualTo("u1");
        assertThat(user.get("userName").asText()).isEqualTo("User One");
        assertThat(get("/api/session/info").get("rows").get("ssoclient").asText()).isEqualTo(cookieValues().get("JSESSIONID"));

        // Logout ends the session and also removes the sso cookies from the client's store.
        assertThat(post("/api/logout", null).get("rows").asBoolean()).isTrue();
        post("/api/session/info", null);
        assertThat(status).isEqualTo(401);
        assertThat(cookieValues()).doesNotContainKeys("ssoclient", "ssottp", "ssomd5");
    }

    @Test
    void thePasswordIsChangedOnlyWithTheOldOneAndTheNewOneLogsIn() throws Exception {
        assertThat(logIn("u1", "u1")).isTrue();
        // With the wrong old password, rows is false and message holds the service's fixed text
        // saying the original password is incorrect.
        JsonNode refused = post("/api/account/modifyUserPwd", Map.of("password", "bad", "newPassword", "n3w"));
        assertThat(refused.get("rows").asBoolean()).isFalse();
        assertThat(refused.get("message").asText()).isEqualTo("原密码不正确");
        assertThat(post("/api/account/modifyUserPwd", Map.of("password", "u1", "newPassword", "n3w")).get("rows").asBoolean()).isTrue();

        // A fresh client has no session, so the login results below depend only on the stored
        // password.
        newClient();
        assertThat(logIn("u1", "u1")).isFalse();
        assertThat(logIn("u1", "n3w")).isTrue();
    }

    @Test
    void jwtLoginGivesATokenThatVerifiesUntilTamperedOrExpired() throws Exception {
        // A failed JWT login answers with null rows instead of a token.
        assertThat(post("/api/oauth/token/jwt", Map.of("usercode", "u1", "password", "wrong")).get("rows").isNull()).isTrue();
        String token = post("/api/oauth/token/jwt", Map.of("usercode", "u1", "password", "u1")).get("rows").asText();
        assertThat(JWT.decode(token).getClaim("signUserId").asString()).isEqualTo("u1");
        // The JWT login also opens a cookie session, so session info works without sending the
        // token.
        assertThat(post("/api/session/info", null).get("rows").get("userId").asText()).isEqualTo("u1");

        assertThat(get("/api/oauth/token/jwt/verify", "Authorization", "Bearer " + token).get("rows").asBoolean()).isTrue();
        String[] parts = token.split("\\.");
        // Keeps the original header and signature but swaps in a payload that claims admin, so the
        // signature no longer matches the content.
        String tampered = parts[0] + "." + JWT.create().withClaim("signUserId", "admin").sign(Algorithm.HMAC256("x")).split("\\.")[1]
                + "." + parts[2];
        assertThat(get("/api/oauth/token/jwt/verify", "Authorization", tampered).get("rows").asBoolean()).isFalse();
        // Signed with the real secret but expired one second ago, so the false result can come
        // only from the expiry.
        String expired = JWT.create().withClaim("signUserId", "u1").withExpiresAt(new Date(System.currentTimeMillis() - 1000))
                .sign(Algorithm.HMAC256(jwtSecret));
        assertThat(get("/api/oauth/token/jwt/verify", "Authorization", expired).get("rows").asBoolean()).isFalse();
    }

    @Test
    void menusAndOperationsComeFromTheUsersRolesAndTheTreeFromTheSessionBySubsystem() throws Exception {
        // R1 may use subsystem SYS1 only, yet it holds rights on resources in both SYS1 and SYS2;
        // X1 is granted to R2 alone.
        jdbc.update("INSERT INTO s_roleuser (roleno, actorno) VALUES ('R1', 'u1')");
        jdbc.update("INSERT INTO s_rolesubs (roleno, subs_code) VALUES ('R1', 'SYS1')");
        jdbc.update("INSERT INTO s_resource (resourceid, cnname, systempk, parentid, orderid) VALUES"
                + " ('M1', 'one', 'SYS1', 'SYS1', 1), ('M11', 'one.one', 'SYS1', 'M1', 2), ('M2', 'two', 'SYS1', 'SYS1', 3),"
                + " ('N1', 'other', 'SYS2', 'SYS2', 4), ('X1', 'not granted', 'SYS1', 'SYS1', 5)");
        jdbc.update("INSERT INTO s_resourceaction (resourceid, actid, descr) VALUES ('M11', 'add', 'add'), ('M11', 'del', 'delete')");
        jdbc.update("INSERT INTO s_roleright (roleno, resourceid, actid) VALUES ('R1', 'M1', 'visit'), ('R1', 'M11', 'visit'),"
                + " ('R1', 'M11', 'add'), ('R1', 'M2', 'visit'), ('R1', 'N1', 'visit'), ('R2', 'X1', 'visit')");
        // Before login, the menus call answers with null rows.
        assertThat(post("/api/admin/menus", null).get("rows").isNull()).isTrue();
        assertThat(logIn("u1", "u1")).isTrue();
        assertThat(post("/api/session/info", null).get("rows").get("allowOperSys").asText()).isEqualTo("SYS1");

        JsonNode all = post("/api/admin/menus", null).get("rows");
        // Menus come from the role's rights across subsystems, so N1 of SYS2 is included and X1,
        // granted only to R2, is not; the expected order matches orderid.
        assertThat(ids(all.get("menus"), "resourceid")).containsExactly("M1", "M11", "M2", "N1");
        // del is defined on M11 but not granted to R1, so add is the only operation.
        assertThat(ids(all.get("funcOps"), "actid")).containsExactly("add");
        assertThat(all.get("actorName").asText()).isEqualTo("User One");
        // The path gives the start resource, the user and the subsystem; M1's tree holds M1 with
        // its child M11.
        JsonNode tree = get("/api/s/menu/user/M1/u1/SYS1");
        assertThat(ids(tree, "id")).containsExactly("M1");
        assertThat(ids(tree.get(0).get("children"), "id")).containsExactly("M11");
        assertThat(ids(get("/api/s/menu/user/N1/u1/SYS2"), "id")).containsExactly("N1");
        // Asking for N1 under SYS1 gives an empty result, because N1 belongs to SYS2.
        assertThat(get("/api/s/menu/user/N1/u1/SYS1")).isEmpty();

        // The esaas menus keep only SYS1, the session's allowed subsystem, and drop N1. After this
        // call the SYS2 tree that returned N1 earlier comes back empty, so the call leaves the
        // session limited to SYS1.
        JsonNode esaas = post("/api/esaas/menus", null).get("rows");
        assertThat(ids(esaas.get("menus"), "resourceid")).containsExactly("M1", "M11", "M2");
        assertThat(get("/api/s/menu/user/N1/u1/SYS2")).isEmpty();
    }

    @Test
    void portalModulesAndShortcutsServeTheLoggedInUser() throws Exception {
        jdbc.update("INSERT INTO s_roleuser (roleno, actorno) VALUES ('R1', 'u1')");
        jdbc.update("INSERT INTO s_portal_module (module_code, module_name) VALUES ('PM1', 'news'), ('PM2', 'tasks')");
        jdbc.update("INSERT INTO s_rolemodule (roleno, module_code) VALUES ('R1', 'PM1')");
        assertThat(logIn("u1", "u1")).isTrue();

        // Only PM1 is linked to R1; PM2 exists but is linked to no role.
        assertThat(ids(post("/api/s/portal/modules/role", null).get("rows"), "moduleCode")).containsExactly("PM1");
        // The body names no user, yet the stored row belongs to u1, so the shortcut is saved for
        // the logged-in user.
        assertThat(post("/api/s/resource/shortcut", Map.of("resourceid", "M1")).get("rows").asInt()).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT shortcut_user FROM s_resource_shortcut", String.class)).isEqualTo("u1");
    }

    /**
     * path yields a missing node for an absent field and asText(null) turns that into Java null,
     * so the list keeps one entry for every element.
     */
    List<String> ids(JsonNode array, String field) {
        List<String> list = new ArrayList<>();
        array.forEach(n -> list.add(n.path(field).asText(null)));
        return list;
    }
}
