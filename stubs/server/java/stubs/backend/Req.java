// One request to the back-end stand-in: path vars, query, JSON body or multipart parts, the caller's
// token/user, and the base URL the caller used (from the Host header) for links back to this server.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final HttpExchange ex;
    final String method;
    /** The path without the /prod-api or /stage-api prefix. */
    final String path;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query = new HashMap<>();
    private final Store store;
    private byte[] body;
    private JSONObject json;
    private List<Part> parts;
    private String token;
    private JSONObject user;
    private String authError = "认证失败，无法访问系统资源";

    Req(HttpExchange ex, Store store, String path) {
        this.ex = ex;
        this.store = store;
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = path;
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
    }

    /** http://host:port/ as the caller addressed this server; links in answers are built on it. */
    String baseUrl() {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host + "/";
    }

    /** Makes a server-relative link ("/files/x.png") absolute on {@link #baseUrl()}; other values pass through. */
    String abs(String url) {
        if (url == null || url.isEmpty() || !url.startsWith("/")) {
            return url == null ? "" : url;
        }
        return baseUrl() + url.substring(1);
    }

    String var(String name) {
        String v = vars.get(name);
        return v == null ? "" : URLDecoder.decode(v, StandardCharsets.UTF_8).trim();
    }

    byte[] body() throws IOException {
        if (body == null) {
            body = ex.getRequestBody().readAllBytes();
        }
        return body;
    }

    /** The JSON object body; empty when there is none; 400 when it is not a JSON object. */
    JSONObject json() throws IOException {
        if (json == null) {
            String text = new String(body(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty() || isMultipart()) {
                json = new JSONObject();
            } else {
                try {
                    json = JSON.parseObject(text);
                } catch (RuntimeException e) {
                    throw ApiError.bad("请求参数格式错误");
                }
                if (json == null) {
                    json = new JSONObject();
                }
            }
        }
        return json;
    }

    /** A body field (or, failing that, a query parameter) as a trimmed string; "" when absent or null. */
    String str(String key) throws IOException {
        Object v = json().get(key);
        if (v == null) {
            v = query.get(key);
        }
        return v == null ? "" : String.valueOf(v).trim();
    }

    /** Like {@link #str} but answers 400 with the given message when the value is empty. */
    String need(String key, String message) throws IOException {
        String v = str(key);
        if (v.isEmpty()) {
            throw ApiError.bad(message);
        }
        return v;
    }

    int num(String key, int fallback) throws IOException {
        String v = str(key);
        try {
            return v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数" + key + "格式错误");
        }
    }

    private boolean isMultipart() {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        return type != null && type.toLowerCase().startsWith("multipart/");
    }

    /** The parts of a multipart/form-data body (empty for other bodies). */
    List<Part> parts() throws IOException {
        if (parts == null) {
            parts = new ArrayList<>();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Matcher bm = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (isMultipart() && bm.find()) {
                byte[] data = body();
                byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
                byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
                int pos = indexOf(data, delim, 0);
                while (pos >= 0) {
                    int start = pos + delim.length;
                    if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                        break;
                    }
                    start += 2;
                    int next = indexOf(data, delim, start);
                    int headEnd = indexOf(data, blank, start);
                    if (next < 0 || headEnd < 0 || headEnd > next) {
                        break;
                    }
                    String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
                    parts.add(new Part(header(head, "name"), header(head, "filename"), contentType(head),
                            Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, next - 2))));
                    pos = next;
                }
            }
        }
        return parts;
    }

    /** The named multipart part with a file in it; 400 with the message when missing or empty. */
    Part needPart(String name, String message) throws IOException {
        for (Part p : parts()) {
            if (name.equals(p.name) && p.bytes.length > 0) {
                return p;
            }
        }
        throw ApiError.bad(message);
    }

    private static String header(String head, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : "";
    }

    private static String contentType(String head) {
        Matcher m = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)").matcher(head);
        return m.find() ? m.group(1) : "application/octet-stream";
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Reads the Authorization header (Bearer token) and looks the session up; sets user() when valid. */
    void resolveUser() {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || header.trim().isEmpty()) {
            return;
        }
        token = header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        user = store.userForToken(token);
        if (user == null) {
            authError = store.tokenExpired(token) ? "登录状态已过期，请重新登录" : "令牌无效，请重新登录";
        }
    }

    /** A request header, or null. */
    String requestHeader(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The token sent by the caller, or "" when none. */
    String token() {
        return token == null ? "" : token;
    }

    /** The logged-in user of the token, or null. */
    JSONObject user() {
        return user;
    }

    String authError() {
        return authError;
    }
}
