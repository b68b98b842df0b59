package com.lorrevo.sdk.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the CAS server (the sign-in service) that the CAS filters of CasConfiguration talk to. Not a
 * real CAS server: a small HTTP server on 127.0.0.1 that signs in whoever names a user (no passwords), keeps
 * the sign-in in a CASTGC cookie and issues one-time service tickets.
 * <ul>
 * <li>GET /login?service=S: when signed in, or when a user is named with username=U, redirects to S with
 * ticket=ST-n issued for S; otherwise answers a form asking for the user.</li>
 * <li>GET /p3/serviceValidate and /serviceValidate?ticket=T&amp;service=S: the CAS 3 / CAS 2 XML answer, success
 * with the user when T was issued for S and not validated before, failure INVALID_TICKET otherwise.</li>
 * <li>GET /logout: ends the sign-in.</li>
 * </ul>
 * Run: CasServerStub [port] (default 8092).
 */
public class CasServerStub {

    /** ticket -> {service, user} */
    private final Map<String, String[]> tickets = new ConcurrentHashMap<>();

    /** CASTGC cookie -> user */
    private final Map<String, String> signIns = new ConcurrentHashMap<>();

    private final AtomicInteger counter = new AtomicInteger();

    private final HttpServer server;

    public CasServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/login", this::login);
        server.createContext("/serviceValidate", this::validate);
        server.createContext("/p3/serviceValidate", this::validate);
        server.createContext("/logout", this::logout);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        CasServerStub stub = new CasServerStub(args.length > 0 ? Integer.parseInt(args[0]) : 8092);
        System.out.println("CAS server stand-in at " + stub.baseUrl());
    }

    /** http://127.0.0.1:port (the CAS server URL prefix) */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void login(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex);
        String service = query.get("service");
        String tgc = cookie(ex, "CASTGC");
        String user = tgc == null ? null : signIns.get(tgc);
        // Anyone who names a user is signed in without a password, and renew and gateway are
        // ignored. A CAS server checks credentials and asks again when renew=true.
        if (user == null && query.get("username") != null) {
            user = query.get("username");
            tgc = "TGT-" + counter.incrementAndGet();
            signIns.put(tgc, user);
            ex.getResponseHeaders().add("Set-Cookie", "CASTGC=" + tgc + "; Path=/");
        }
        if (user == null) {
            answer(ex, 200, "text/html", "<form action=\"login\"><input type=\"hidden\" name=\"service\" value=\""
                    + escape(service) + "\">User <input name=\"username\"> <button>Sign in</button></form>");
        } else if (service == null) {
            answer(ex, 200, "text/plain", "signed in as " + user);
        } else {
            String ticket = "ST-" + counter.incrementAndGet();
            tickets.put(ticket, new String[] {service, user});
            ex.getResponseHeaders().add("Location", service + (service.contains("?") ? "&" : "?") + "ticket=" + ticket);
            answer(ex, 302, "text/plain", "");
        }
    }

    private void validate(HttpExchange ex) throws IOException {
        Map<String, String> query = query(ex);
        String ticket = query.get("ticket");
        // Tickets here never expire, and a missing ticket or service gives INVALID_TICKET. A CAS
        // server expires service tickets and answers INVALID_REQUEST for missing parameters.
        String[] issued = ticket == null ? null : tickets.remove(ticket);
        String result = issued != null && issued[0].equals(query.get("service"))
                ? "<cas:authenticationSuccess><cas:user>" + escape(issued[1]) + "</cas:user></cas:authenticationSuccess>"
                : "<cas:authenticationFailure code=\"INVALID_TICKET\">Ticket " + escape(ticket) + " not recognized</cas:authenticationFailure>";
        answer(ex, 200, "application/xml", "<cas:serviceResponse xmlns:cas=\"http://www.yale.edu/tp/cas\">" + result + "</cas:serviceResponse>");
    }

    private void logout(HttpExchange ex) throws IOException {
        String tgc = cookie(ex, "CASTGC");
        if (tgc != null) {
            signIns.remove(tgc);
        }
        ex.getResponseHeaders().add("Set-Cookie", "CASTGC=; Path=/; Max-Age=0");
        answer(ex, 200, "text/plain", "signed out");
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static String cookie(HttpExchange ex, String name) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] nameValue = part.trim().split("=", 2);
                if (nameValue.length == 2 && nameValue[0].equals(name)) {
                    return nameValue[1];
                }
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static void answer(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
