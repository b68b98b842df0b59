/*
 * Runs the tenant endpoints under /tenant against a server on a random port, sending JSON through
 * java.net.http with a CookieManager so session and sign-on cookies persist across requests like a
 * browser. Before each test the tenant, role and resource tables are emptied and three tenant
 * users are seeded, of which only t1 is active in an active org. One RSA key pair serves the
 * class: its private key reaches the application as the e4a.rsaPrivateKey property, and
 * encrypted() uses the public key for new passwords. Answers carry the result in rows and a
 * refusal reason in message, and status keeps the last HTTP code.
 */
package com.lorrevo.sdk.beans.e4a.api.rest;

import static org.assertj.core.api.Assertions.assertThat;

import com.auth0.jwt.JWT;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorrevo.sdk.beans.core.util.MD5Util;
import com.lorrevo.sdk.beans.e4a.service.facade.TenantE4aService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.jdbc.JdbcTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Tenant login (/tenant) over real HTTP on MariaDB, the client keeping its cookies like a browser.
 * Tenant user "t1" (password "pw1") belongs to the active tenant org "T1"; the RSA key that decrypts
 * new passwords is generated for the run.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TenantLoginRestTest {

    static final KeyPair RSA = rsaKeyPair();

    @DynamicPropertySource
    static void rsaPrivateKey(DynamicPropertyRegistry registry) {
        // The private key's encoded form, Base64 text, is handed over as the property value.
        registry.add("e4a.rsaPrivateKey", () -> Base64.getEncoder().encodeToString(RSA.getPrivate().getEncoded()));
    }

    static KeyPair rsaKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // 1024 bits with PKCS#1 padding encrypt at most 128 - 11 = 117 bytes, ample for a
            // password.
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @LocalServerPort
    int port;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    TenantE4aService tenantE4aService;

    final ObjectMapper json = new ObjectMapper();

    /**
     * Replaced by newClient, which starts a client with no cookies.
     */
    CookieManager cookies;

    HttpClient client;

    int status;

    @BeforeEach
    void tenantUserT1AndANewClient() {
        JdbcTestUtils.deleteFromTables(jdbc, "tenant_s_user", "tenant_s_org", "s_roleuser", "s_resource", "s_resourceaction", "s_roleright");
        jdbc.update("INSERT INTO tenant_s_org (tenant_org_code, tenant_org_state) VALUES ('T1', '1'), ('T2', '0')");
        // Each stored password is the MD5 of user code followed by password, e.g. t1 plus pw1. t2
        // is an inactive user in active org T1, t3 an active user in inactive org T2.
        jdbc.update("INSERT INTO tenant_s_user (tenant_user_code, tenant_user_name, tenant_org_code, tenant_user_pwd, tenant_user_state)"
                + " VALUES ('t1', 'Tenant One', 'T1', ?, '1'), ('t2', 'Closed', 'T1', ?, '0'), ('t3', 'Closed org', 'T2', ?, '1')",
                MD5Util.getMD5ofStr("t1pw1"), MD5Util.getMD5ofStr("t2pw2"), MD5Util.getMD5ofStr("t3pw3"));
        newClient();
    }

    void newClient() {
        cookies = new CookieManager();
        client = HttpClient.newBuilder().cookieHandler(cookies).build();
    }

    /**
     * Every request sends the JSON content type and a body, an empty one when body is null, even
     * for GET.
     */
    HttpResponse<byte[]> send(String method, String url, Object body) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create("http://localhost:" + port + url))
                .method(method, HttpRequest.BodyPublishers.ofString(body == null ? "" : json.writeValueAsString(body)))
                .header("Content-Type", "application/json").build();
        HttpResponse<byte[]> resp = client.send(req, HttpResponse.BodyHandlers.ofByteArray());
        status = resp.statusCode();
        return resp;
    }

    JsonNode post(String url, Object body) throws Exception {
        byte[] answer = send("POST", url, body).body();
        // An empty answer is read as JSON null so callers can test isNull, as the menu call does
        // before login.
        return json.readTree(answer.length == 0 ? "null" : new String(answer, StandardCharsets.UTF_8));
    }

    JsonNode logIn(String user, String password) throws Exception {
        return post("/tenant/oauth/token", Map.of("usercode", user, "password", password));
    }

    Map<String, String> cookieValues() {
        // Cookies are keyed by name alone; two cookies sharing a name would make toMap throw.
        return cookies.getCookieStore().getCookies().stream().collect(Collectors.toMap(HttpCookie::getName, HttpCookie::getValue));
    }

    String encrypted(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, RSA.getPublic());
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void logInGivesATokenAndCookiesOnlyForTheRightPasswordOfAnActiveUserOfAnActiveOrg() throws Exception {
        // Wrong password, empty password, inactive user and user of an inactive org are each
        // refused with null rows and a login-failure message, and no ssoclient cookie is set.
        for (String[] wrong : new String[][] {{"t1", "bad"}, {"t1", ""}, {"t2", "pw2"}, {"t3", "pw3"}}) {
            JsonNode refused = logIn(wrong[0], wrong[1]);
            assertThat(refused.get("rows").isNull()).isTrue();
            assertThat(refused.get("message").asText()).startsWith("登录失败");
        }
        assertThat(cookieValues()).doesNotContainKey("ssoclient");

        // rows holds a JWT whose signUserId claim is the user code, and ssoclient carries the
        // session id.
        String token = logIn("t1", "pw1").get("rows").asText();
        assertThat(JWT.decode(token).getClaim("signUserId").asString()).isEqualTo("t1");
        assertThat(cookieValues()).containsKeys("ssottp", "ssomd5").containsEntry("ssoclient", cookieValues().get("JSESSIONID"));
    }

    @Test
    void sessionInfoIsTheLoggedInTenantUser() throws Exception {
        // Without a login session info answers 401.
        post("/tenant/session/info", null);
        assertThat(status).isEqualTo(401);
        logIn("t1", "pw1");
        JsonNode user = post("/tenant/session/info", null).get("rows");
        assertThat(user.get("userId").asText()).isEqualTo("t1");
        assertThat(user.get("userName").asText()).isEqualTo("Tenant One");
    }

    @Test
    void logoutEndsTheSessionAndExpiresTheCookiesAlsoWithoutTheTimestampCookie() throws Exception {
        assertThat(logIn("t1", "pw1").get("rows").isTextual()).isTrue();
        assertThat(post("/tenant/logout", null).get("rows").asBoolean()).isTrue();
        assertThat(cookieValues()).doesNotContainKeys("ssoclient", "ssottp", "ssomd5");
        post("/tenant/session/info", null);
        assertThat(status).isEqualTo(401);

        newClient();
        assertThat(logIn("t1", "pw1").get("rows").isTextual()).isTrue();
        // Dropping ssottp from the store before logging out shows logout still ends the session
        // without that cookie.
        cookies.getCookieStore().remove(null, cookies.getCookieStore().getCookies().stream().filter(c -> c.getName().equals("ssottp")).findFirst().get());
        assertThat(post("/tenant/logout", null).get("rows").asBoolean()).isTrue();
        post("/tenant/session/info", null);
        assertThat(status).isEqualTo(401);
    }

    @Test
    void thePasswordChangesWithTheOldOneToAnEncryptedNewOneThatKeepsTheRule() throws Exception {
        logIn("t1", "pw1");
        // A weak new password is refused by the rule check, and a new password that is not RSA
        // ciphertext fails decryption; a wrong old password gives false rows with its own message.
        JsonNode weak = post("/tenant/account/modifyUserPwd", Map.of("usercode", "t1", "password", "pw1", "newPassword", encrypted("123456")));
        assertThat(weak.get("message").asText()).startsWith("密码必须包含");
        JsonNode plain = post("/tenant/account/modifyUserPwd", Map.of("usercode", "t1", "password", "pw1", "newPassword", "new1pass"));
        assertThat(plain.get("message").asText()).contains("密码解密失败");
        JsonNode badOld = post("/tenant/account/modifyUserPwd", Map.of("usercode", "t1", "password", "bad", "newPassword", encrypted("new1pass")));
        assertThat(badOld.get("rows").asBoolean()).isFalse();
        assertThat(badOld.get("message").asText()).isEqualTo("原密码不正确");
        assertThat(post("/tenant/account/modifyUserPwd", Map.of("usercode", "t1", "password", "pw1", "newPassword", encrypted("new1pass")))
                .get("rows").asBoolean()).isTrue();

        // After the change the old password no longer logs in.
        assertThat(logIn("t1", "pw1").get("rows").isNull()).isTrue();
        assertThat(logIn("t1", "new1pass").get("rows").asText()).isNotEmpty();
    }

    @Test
    void menusAndControlPointsComeFromTheTenantUsersRoles() throws Exception {
        // t1 holds R1, which has visit and add on M1; M2 is only granted to R2, and del is defined
        // on M1 but not granted.
        jdbc.update("INSERT INTO s_roleuser (roleno, actorno) VALUES ('R1', 't1')");
        jdbc.update("INSERT INTO s_resource (resourceid, cnname, orderid) VALUES ('M1', 'one', 1), ('M2', 'two', 2)");
        jdbc.update("INSERT INTO s_resourceaction (resourceid, actid, descr) VALUES ('M1', 'add', 'add'), ('M1', 'del', 'delete')");
        jdbc.update("INSERT INTO s_roleright (roleno, resourceid, actid) VALUES ('R1', 'M1', 'visit'), ('R1', 'M1', 'add'), ('R2', 'M2', 'visit')");
        // Without a login the answer body is empty and reads as null.
        assertThat(post("/tenant/account/menuandcontr", null).isNull()).isTrue();
        logIn("t1", "pw1");
        JsonNode menus = post("/tenant/account/menuandcontr", null).get("rows");
        assertThat(menus.get("menus")).extracting(m -> m.get("resourceid").asText()).containsExactly("M1");
        assertThat(menus.get("funcOps")).extracting(m -> m.get("actid").asText()).containsExactly("add");
    }

    @Test
    void theCodeImageIsDrawnAndItsCodeVerifiesOnceForItsClient() throws Exception {
        HttpResponse<byte[]> image = send("GET", "/tenant/codeImage?clientId=c1", null);
        assertThat(image.headers().firstValue("Content-Type")).hasValueSatisfying(t -> assertThat(t).startsWith("image/jpeg"));
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image.body()));
        assertThat(picture.getWidth()).isEqualTo(120);
        assertThat(picture.getHeight()).isEqualTo(40);
        // The drawn code is taken from the service's private validateCodes map, keyed by client
        // id, since the image cannot be read back as text.
        Map<String, String> codes = (Map<String, String>) ReflectionTestUtils.getField(tenantE4aService, "validateCodes");
        String code = codes.get("c1");
        assertThat(code).hasSize(4);

        // A code checked under another client id is refused, while c1 accepts it even in upper
        // case.
        assertThat(post("/tenant/codeImage/verifyCodeImage", Map.of("clientId", "c2", "imageCode", code)).get("rows").asBoolean()).isFalse();
        assertThat(post("/tenant/codeImage/verifyCodeImage", Map.of("clientId", "c1", "imageCode", code.toUpperCase())).get("rows").asBoolean())
                .isTrue();
        // Once verified, the same code is refused for c1.
        assertThat(post("/tenant/codeImage/verifyCodeImage", Map.of("clientId", "c1", "imageCode", code)).get("rows").asBoolean()).isFalse();
    }
}
