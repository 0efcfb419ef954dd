// A finished HTTP answer of the back-end stand-in: status, content type, bytes and extra headers.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {

    final int status;
    final String type;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    /** API answers are always HTTP 200; the app reads the envelope's code. */
    static Reply json(byte[] envelope) {
        return new Reply(200, "application/json;charset=utf-8", envelope);
    }

    static Reply html(String html) {
        return new Reply(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    static Reply notFound(String path) {
        return new Reply(404, "text/plain;charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    String summary() {
        if (type.startsWith("application/json")) {
            String text = new String(body, StandardCharsets.UTF_8);
            return text.length() > 160 ? text.substring(0, 160) + "..." : text;
        }
        return status + " " + type + " " + body.length + " bytes";
    }
}
