/*
 * Drives a full CAS sign-in and sign-out over HTTP: the program runs on a port chosen up front,
 * the CAS stub runs on its own port, and the registered properties point each at the other. The
 * static fields are set when the class loads, before Spring reads them in casOn, so the stub and
 * the port exist by then. Each test walks the redirect chain with get and location and checks
 * where every hop leads.
 */
package com.lorrevo.sdk.ssm.web.cas;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorrevo.sdk.stubs.CasServerStub;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The program with e4a.cas.enable=true against the CAS server stand-in, over real HTTP with a client that
 * keeps cookies and follows no redirects (each redirect is checked, then followed by hand).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
class CasSignInTest {

    /**
     * Started once when the class loads so casOn can read its base URL; stopped after all tests.
     */
    static final CasServerStub CAS = start();

    /**
     * Picked before the program starts because DEFINED_PORT takes server.port and APP must be
     * known in advance.
     */
    static final int PORT = freePort();

    static final String APP = "http://localhost:" + PORT;

    static final String USER_INFO = APP + "/api/s/user/info";

    /**
     * One client per test instance, so each test starts without cookies; its CookieManager holds
     * both the program's session cookie and the stub's CASTGC.
     */
    final HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @DynamicPropertySource
    static void casOn(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("e4a.cas.enable", () -> "true");
        registry.add("cas.server-url-prefix", CAS::baseUrl);
        registry.add("cas.server-login-url", () -> CAS.baseUrl() + "/login");
        registry.add("cas.client-host-url", () -> APP);
    }

    @AfterAll
    static void stop() {
        CAS.stop();
    }

    @Test
    void signsInThroughCasKeepsTheUserInTheSessionAndSignsOut() throws Exception {
        // Not yet signed in, so the program redirects to the stub's login page with the
        // URL-encoded USER_INFO as service.
        HttpResponse<String> toLogin = get(USER_INFO);
        assertThat(toLogin.statusCode()).isEqualTo(302);
        assertThat(location(toLogin)).isEqualTo(CAS.baseUrl() + "/login?service=" + URLEncoder.encode(USER_INFO, StandardCharsets.UTF_8));

        // Adding username=alice makes the stub sign alice in, set CASTGC and redirect back with a
        // fresh ST- ticket issued for USER_INFO.
        String withTicket = location(get(location(toLogin) + "&username=alice"));
        assertThat(withTicket).startsWith(USER_INFO + "?ticket=ST-");
        // Following the ticket URL makes the program validate the ticket with the stub and
        // redirect again to USER_INFO, now with alice in its session.
        assertThat(location(get(withTicket))).startsWith(USER_INFO);
        HttpResponse<String> info = get(USER_INFO);
        assertThat(info.statusCode()).isEqualTo(200);
        assertThat(new ObjectMapper().readTree(info.body()).path("rows").path("userId").asText()).isEqualTo("alice");

        // Signing out of the program redirects to the stub's logout; calling it removes the CASTGC
        // sign-in, so the next CAS login asks for a user again.
        HttpResponse<String> logout = get(APP + "/logout");
        assertThat(location(logout)).isEqualTo(CAS.baseUrl() + "/logout");
        get(location(logout));
        // A fresh redirect to the login page shows the program's session was ended as well.
        assertThat(location(get(USER_INFO))).startsWith(CAS.baseUrl() + "/login?service=");
    }

    @Test
    void refusesATicketTheServerDidNotIssue() throws Exception {
        // The stub answers INVALID_TICKET for a ticket it never issued; the program responds with
        // 500 instead of a redirect and leaves the user signed out.
        assertThat(get(USER_INFO + "?ticket=ST-forged").statusCode()).isEqualTo(500);
        assertThat(location(get(USER_INFO))).startsWith(CAS.baseUrl() + "/login?service=");
    }

    HttpResponse<String> get(String url) throws Exception {
        return browser.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
    }

    static String location(HttpResponse<?> response) {
        // Returns null when the response carries no Location header.
        return response.headers().firstValue("Location").orElse(null);
    }

    static CasServerStub start() {
        try {
            // Port 0 lets the system choose a free port; baseUrl reports the one chosen.
            return new CasServerStub(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static int freePort() {
        // Binding port 0 yields a free port number; the socket is closed on return so the program
        // can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
