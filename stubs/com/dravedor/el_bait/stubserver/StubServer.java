// Stand-in for the shop's REST backend, which can't be had here: a small HTTP server on this
// machine that answers the app's "/api/" paths over in-memory state seeded from seed.json.
package com.dravedor.el_bait.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Starts with {@link #main} (port argument, default 8080) or in-process with {@link #start}. Every
 * reply is HTTP 200 with {"status":{"code","message"}}; a refusal carries another code and a
 * readable message. Images under /images/ are plain one-colour PNGs made here.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println(start(port));
        new CountDownLatch(1).await();
    }

    /** Starts a fresh server on 127.0.0.1 (port 0 = a free port) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        Shop shop = new Shop(new Catalogue(baseUrl));
        server.createContext("/", exchange -> handle(shop, exchange));
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        // Started from a daemon thread, so its dispatcher thread is a daemon too and never keeps a
        // test JVM alive; main() waits on its own.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private static void handle(Shop shop, HttpExchange exchange) throws IOException {
        try {
            Request r = new Request(exchange);
            // Each channel's host (<base>/<code>) serves the same paths; a call naming no channel gets its host's.
            for (Catalogue.Channel c : shop.cat.channels) {
                if (r.path.startsWith("/" + c.code + "/")) {
                    r.path = r.path.substring(c.code.length() + 1);
                    r.query.putIfAbsent("channel", c.code);
                }
            }
            if (r.path.startsWith("/images/")) {
                byte[] png = shop.image(r.path.substring("/images/".length()));
                send(exchange, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            JsonObject reply;
            synchronized (shop) {
                reply = r.path.startsWith("/api/") ? shop.handle(r, r.path.substring(5)) : null;
            }
            if (reply == null) {
                reply = Shop.refuse("404", "Not found: " + r.method + " " + r.path);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 200, "application/json; charset=utf-8",
                    GSON.toJson(Shop.refuse("500", "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: method, path, query and body parameters (form, multipart or JSON), token. */
    static class Request {
        final String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final String token;
        final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            path = exchange.getRequestURI().getPath();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            byte[] bytes = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            body = new String(bytes, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(body, form);
            } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                parseMultipart(bytes, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }

        /** A form field first, else a query parameter. */
        String p(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        String p(String name, String fallback) {
            String v = p(name);
            return v == null || v.trim().isEmpty() ? fallback : v.trim();
        }

        String locale() {
            return "ar".equals(query.get("locale")) || "ar".equals(form.get("locale")) ? "ar" : "en";
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(p("page", "1")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        private void parseMultipart(byte[] bytes, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(bytes, delimiter, 0);
            while (start >= 0) {
                int headerStart = start + delimiter.length + 2;
                int headerEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int next = indexOf(bytes, delimiter, headerStart);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(bytes, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                int contentEnd = Math.max(headerEnd + 4, next - 2);
                byte[] content = java.util.Arrays.copyOfRange(bytes, headerEnd + 4, contentEnd);
                String name = attribute(headers, "name");
                if (name != null) {
                    if (attribute(headers, "filename") != null) {
                        files.put(name, content);
                    } else {
                        form.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                start = next;
            }
        }

        private static String attribute(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                into.put(key, value);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- JSON building ----

    /** An object from key/value pairs; values are JSON elements, strings, numbers, booleans or null. */
    static JsonObject o(Object... keyValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            object.add((String) keyValues[i], j(keyValues[i + 1]));
        }
        return object;
    }

    static JsonArray arr(Collection<?> values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            array.add(j(value));
        }
        return array;
    }

    static JsonElement j(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof Collection) {
            return arr((Collection<?>) value);
        }
        return new JsonPrimitive(value.toString());
    }

    // ---- placeholder images ----

    /** A 96x96 PNG of one colour (RRGGBB), built by hand: signature, IHDR, IDAT, IEND. */
    static byte[] png(String hex) {
        int rgb = Integer.parseInt(hex, 16);
        int size = 96;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
