/*
 * Stand-in for the app's backend, which can't be had here: an HTTP server on localhost that
 * answers appDetail and addToken in the Response shape from the deploys registered with it and
 * the tokens it recorded.
 */
package com.prinorel.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ServerStub {

    /** Deploy urls by package name. */
    public final Map<String, String> deploys = Collections.synchronizedMap(new HashMap<>());

    /** Each token added, with its noInsClientModel. */
    public final Map<String, String> tokens = Collections.synchronizedMap(new HashMap<>());

    private final HttpServer mServer;

    /** Starts on this port, or on a free one for 0. */
    public ServerStub(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/appDetail", exchange -> {
            String packageName = params(exchange.getRequestURI().getRawQuery()).get("packageName");
            String url = deploys.get(packageName);
            answer(exchange, url == null ? "no deploy for " + packageName : null,
                    Collections.singletonMap("url", url));
        });
        mServer.createContext("/addToken", exchange -> {
            Map<String, String> form = params(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            String token = form.getOrDefault("token", "");
            if (!token.isEmpty()) {
                tokens.put(token, form.get("noInsClientModel"));
            }
            answer(exchange, token.isEmpty() ? "empty token" : null, null);
        });
        mServer.start();
    }

    public String url() {
        return "http://localhost:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] parts = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
            params.put(parts[0], parts.length > 1 ? parts[1] : "");
        }
        return params;
    }

    /** Answers code "200" with the data, or "400" with the error. */
    private static void answer(HttpExchange exchange, String error, Object data)
            throws IOException {
        Map<String, Object> body = new HashMap<>();
        body.put("code", error == null ? "200" : "400");
        body.put("msg", error);
        body.put("data", data);
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
