// File host of the back-end stand-in: the stored files (GET or HEAD /files/{name}) on a second port of
// the same address, in plain HTTP/1.1 written out here so that the headers carry their usual spelling
// ("Content-Length", "Content-Range", "Accept-Ranges"), and a Range request gets its slice as 206. The
// app's in-app update download (Aria) looks the length up in the response header map under exactly
// those names; the API port's JDK HttpServer spells them "Content-length", and the JDK HttpURLConnection
// the app runs on here (Robolectric) keeps header names case-sensitive in that map. The update's
// downloadUrl points here.
package stubs.backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FileHost {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final ServerSocket socket;
    private final Store store;

    FileHost(Store store, InetAddress host) throws IOException {
        this.store = store;
        this.socket = new ServerSocket(0, 50, host);
        daemon(this::accept, "backend-stand-in-files");
    }

    int port() {
        return socket.getLocalPort();
    }

    /** A server-relative file link ("/files/x.apk") on this host, addressed by the host name of the API caller. */
    String url(Req req, String path) {
        String host = req.baseUrl().substring("http://".length());
        host = host.substring(0, host.indexOf('/'));
        int colon = host.lastIndexOf(':');
        if (colon > host.lastIndexOf(']')) {
            host = host.substring(0, colon);
        }
        return "http://" + host + ":" + port() + path;
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                daemon(() -> serve(client), "backend-stand-in-file");
            } catch (IOException | RuntimeException closed) {
                return;
            }
        }
    }

    private static void daemon(Runnable run, String name) {
        Thread t = new Thread(run, name);
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            OutputStream out = s.getOutputStream();
            String method = request[0];
            String path = request.length > 1 ? request[1].replaceFirst("\\?.*$", "") : "";
            Store.StoredFile f = null;
            if (path.startsWith("/files/")) {
                synchronized (store) {
                    f = store.file(URLDecoder.decode(path.substring("/files/".length()), StandardCharsets.UTF_8));
                }
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                write(out, "405 Method Not Allowed", "text/plain;charset=utf-8", new byte[0], null, true);
            } else if (f == null) {
                write(out, "404 Not Found", "text/plain;charset=utf-8",
                        ("Not found: " + path).getBytes(StandardCharsets.UTF_8), null, method.equals("GET"));
            } else {
                serveFile(out, f, headers.get("range"), method.equals("GET"));
            }
        } catch (IOException | RuntimeException ignored) {
            // the caller went away or sent no request line
        }
    }

    private static void serveFile(OutputStream out, Store.StoredFile f, String range, boolean withBody) throws IOException {
        int length = f.bytes.length;
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches() || m.group(1).isEmpty() && m.group(2).isEmpty()) {
            write(out, "200 OK", f.type, f.bytes, null, withBody);
            return;
        }
        long first;
        long last;
        if (m.group(1).isEmpty()) {
            first = Math.max(0, length - Long.parseLong(m.group(2)));
            last = length - 1;
        } else {
            first = Long.parseLong(m.group(1));
            last = m.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(m.group(2)), length - 1);
        }
        if (first > last) {
            write(out, "416 Range Not Satisfiable", f.type, new byte[0], "bytes */" + length, withBody);
            return;
        }
        byte[] slice = new byte[(int) (last - first + 1)];
        System.arraycopy(f.bytes, (int) first, slice, 0, slice.length);
        write(out, "206 Partial Content", f.type, slice, "bytes " + first + "-" + last + "/" + length, withBody);
    }

    private static void write(OutputStream out, String status, String type, byte[] body, String contentRange,
                              boolean withBody) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n")
                .append("Content-Type: ").append(type).append("\r\n")
                .append("Content-Length: ").append(body.length).append("\r\n")
                .append("Accept-Ranges: bytes\r\n");
        if (contentRange != null) {
            head.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (withBody) {
            out.write(body);
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
