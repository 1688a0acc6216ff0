/*
 * Stand-in for the app's backend server, which can't be had: a small in-memory HTTP server that
 * answers the POST Webservice/<Name> calls of com.alvonia.API_Interface with the JSON shapes the
 * app's response classes read. Each area of the app registers its endpoints from its own class
 * (Accounts, Salons, ...); the data that only an admin would create comes from ../data.json.
 * Run on its own:  mvn -q test-compile exec:java -Dexec.mainClass=backend.Backend
 *                  -Dexec.classpathScope=test [-Dbackend.port=8080]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Backend {
    /** What an endpoint does with one request; its answer is written out as JSON. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** The fields of one form or multipart request. */
    public static class Request {
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        /** The text field, or "" when it was not sent. */
        public String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;
    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicInteger served = new AtomicInteger();
    private final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();

    public Backend(int port) throws IOException {
        Accounts.register(this);
        Salons.register(this);
        Packages.register(this);
        CustomerAccount.register(this);
        Availability.register(this);
        BarberProfile.register(this);
        Services.register(this);
        CustomerSearch.register(this);
        Texts.register(this);
        BarberAccount.register(this);
        Appointments.register(this);
        Bookings.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Registers what answers POST .../Webservice/name. */
    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    /** The base URL that API_Interface.baseurl takes to reach this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/managepro/mms/backend/";
    }

    /** Requests being answered now; with served(), lets a caller wait until the app's calls are done. */
    public int inFlight() {
        return inFlight.get();
    }

    public int served() {
        return served.get();
    }

    public void stop() {
        server.stop(0);
    }

    /** Keeps an uploaded file and answers the address at which this server serves it. */
    public String upload(String name, byte[] data) {
        uploads.put(name, data);
        return baseUrl() + "uploads/" + name;
    }

    /** {"status": status, "response": response}, the shape most answers have. */
    public static Map<String, Object> answer(String status, Object response) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("response", response);
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            served.incrementAndGet();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] file = path.contains("/uploads/") ? uploads.get(name) : null;
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Endpoint endpoint = endpoints.get(name);
        int code = 200;
        String body;
        try {
            if (endpoint == null || !path.contains("/Webservice/")) {
                code = 404;
                body = "{\"status\":\"false\",\"response\":\"no such endpoint\"}";
            } else {
                Request request = read(exchange);
                Object result;
                synchronized (store) {
                    result = endpoint.handle(request);
                }
                body = GSON.toJson(result);
            }
        } catch (RuntimeException e) {
            code = 500;
            body = "{\"status\":\"false\",\"response\":" + GSON.toJson(String.valueOf(e)) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            readMultipart(request, body, "--" + type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    private static void readMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            if (name == null) {
                continue;
            }
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headerValue(headers, "filename") != null) {
                request.files.put(name, data);
            } else {
                request.fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(Integer.getInteger("backend.port", 8080));
        System.out.println("Backend listening at " + backend.baseUrl());
    }
}
