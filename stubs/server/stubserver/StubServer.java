package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which can't be had here: the REST API of the four
 * *RequestUtil classes, the messenger that the AppSync stand-in talks to (/graphql) and the image
 * store behind the S3 stand-in (/s3/). State lives in memory. Runs alone with
 * `java stubs/server/stubserver/StubServer.java PORT`, or in-process through start(port).
 */
public class StubServer {

    private final HttpServer http;

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
        System.out.println("stub server on " + server.url());
    }

    /** Port 0 picks a free one. Binds 127.0.0.1 only. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::exchange);
        http.start();
    }

    /** The base URL the app's setting takes: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = readAll(ex.getRequestBody());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("s3/")) {
                images(ex, path.substring(3), body);
                return;
            }
            Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
            String json;
            synchronized (this) {
                json = path.equals("graphql") ? messenger(form, auth) : api(path, form, auth, ex.getRequestHeaders().getFirst("Location"));
            }
            if (json == null) {
                send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- REST API (api/*Request) ---

    /** Answers one REST call: path is the request's API_NAME; null for an unknown path. */
    private String api(String path, Map<String, String> p, String auth, String location) {
        return null;
    }

    /** The signed-in user's id for an Authorization token, or null. */
    String userOf(String token) {
        return null;
    }

    /** A user's nickname, or null for an unknown id. */
    String nicknameOf(String userId) {
        return null;
    }

    /** A user's profile image URL, or null. */
    String profileOf(String userId) {
        return null;
    }

    // ------------------------------------------------- messenger (AppSync stand-in) and images ---

    /** Answers one GraphQL operation sent by the AppSync stand-in as form fields. */
    private String messenger(Map<String, String> p, String auth) {
        return null;
    }

    /** The conversation of two users, made when they have none; returns its id. */
    String startConversation(String userA, String userB) {
        return null;
    }

    /** Drops the conversation from userId's list and sends that user DELETE_USER_CONVERSATION. */
    void deleteConversation(String userId, String conversationId) {
    }

    /** Stores a message from senderId in the conversation and sends each member its command. */
    void postMessage(String senderId, String conversationId, String content, String contentsData) {
    }

    /** PUT stores the bytes under key, GET serves them back. */
    private void images(HttpExchange ex, String key, byte[] body) throws IOException {
        send(ex, 404, "text/plain", new byte[0]);
    }

    // ----------------------------------------------------------------------------- helpers ---

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Builds a JSON object from alternating keys and values. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String success(Object data) {
        return json(obj("statusCode", "SUCCESS", "data", data));
    }

    static String fail(String errorCode, String message) {
        return json(obj("statusCode", "FAIL", "error", obj("errorCode", errorCode, "message", message)));
    }

    /** Writes maps, collections, strings, numbers, booleans and null as JSON. */
    static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        write(sb, v);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null || v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (v instanceof Collection) {
            sb.append('[');
            String sep = "";
            for (Object o : (Collection<?>) v) {
                sb.append(sep);
                write(sb, o);
                sep = ",";
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c < 0x20) {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
    }

    static List<Object> list() {
        return new ArrayList<>();
    }
}
