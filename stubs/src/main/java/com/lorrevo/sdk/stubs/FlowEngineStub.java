package com.lorrevo.sdk.stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stand-in for the flow engine (business process engine) that HttpClientUtil calls. Not the real
 * engine: a small HTTP server on 127.0.0.1 that keeps flow instances in memory, keyed by e_bizSerno.
 * It takes the engine's request shape (EngineHttpRequestVO as JSON) and answers with its response
 * shape {result, errorCode, errorMsg, data}:
 * <ul>
 * <li>POST /engine/start: starts flow flowId for e_bizSerno; data is the e_bizSerno.</li>
 * <li>POST /engine/continue: records event eventId (with its data) on a started flow; data is "0".</li>
 * <li>POST /engine/query: plain JSON {flowId, events, data} of the flow named by e_bizSerno.</li>
 * </ul>
 * Run: FlowEngineStub [port] (default 8091).
 */
public class FlowEngineStub {

    private final ObjectMapper json = new ObjectMapper();

    private final Map<String, Map<String, Object>> flows = new ConcurrentHashMap<>();

    private final HttpServer server;

    public FlowEngineStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/engine/start", ex -> answer(ex, this::start));
        server.createContext("/engine/continue", ex -> answer(ex, this::continueFlow));
        server.createContext("/engine/query", ex -> answer(ex, req -> flows.get(String.valueOf(req.get("e_bizSerno")))));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        FlowEngineStub stub = new FlowEngineStub(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("flow engine stand-in at " + stub.baseUrl());
    }

    /** http://127.0.0.1:port/engine */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/engine";
    }

    public void stop() {
        server.stop(0);
    }

    private Object start(Map<String, Object> req) {
        Object serno = req.get("e_bizSerno");
        if (serno == null || req.get("flowId") == null) {
            return response(false, "E001", "flowId and e_bizSerno are required", null);
        }
        Map<String, Object> flow = new LinkedHashMap<>();
        flow.put("flowId", req.get("flowId"));
        flow.put("events", new ArrayList<>());
        flow.put("data", req.get("data"));
        flows.put(serno.toString(), flow);
        return response(true, null, null, serno);
    }

    @SuppressWarnings("unchecked")
    private Object continueFlow(Map<String, Object> req) {
        Map<String, Object> flow = flows.get(String.valueOf(req.get("e_bizSerno")));
        if (flow == null) {
            return response(false, "E002", "no flow for e_bizSerno " + req.get("e_bizSerno"), null);
        }
        ((List<Object>) flow.get("events")).add(req.get("eventId"));
        flow.put("data", req.get("data"));
        return response(true, null, null, "0");
    }

    private static Map<String, Object> response(boolean result, String errorCode, String errorMsg, Object data) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("result", result);
        resp.put("errorCode", errorCode);
        resp.put("errorMsg", errorMsg);
        resp.put("data", data);
        return resp;
    }

    @SuppressWarnings("unchecked")
    private void answer(HttpExchange ex, Function<Map<String, Object>, Object> handler) throws IOException {
        byte[] body = json.writeValueAsBytes(handler.apply(json.readValue(ex.getRequestBody(), Map.class)));
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
