/*
 * install registers a factory for the whole process that handles only http. Each http URL opened
 * afterwards is re-resolved against a URL made before registration, so the JVM's built-in handler
 * still opens the real connection, which is then wrapped. The wrapper forwards each method it
 * overrides to that inner connection; getHeaderFields is the only one that changes the result, by
 * copying the headers into a case-insensitive sorted map. For other protocols the factory returns
 * null, which leaves them with the JVM's default handlers.
 */
package com.minonix.integrated;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.Permission;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Makes the JVM's http connections answer getHeaderFields() as Android's do: a map whose names match
 * in any case. The JVM keeps the names as sent, and the stand-in's JDK server sends "Content-length",
 * so a library that looks up "Content-Length" in that map (Aria's file-length check) finds nothing on
 * the JVM although it would on a device. Installed once per JVM; everything else is the JVM's own.
 */
public final class AndroidHttpConnections {

    /**
     * Read and written only inside the synchronized install. It is set before the attempt, so a
     * failed registration is not retried either.
     */
    private static boolean installed;

    private AndroidHttpConnections() {
    }

    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        try {
            // A URL made before the factory keeps the JVM's own http handler; new URLs resolved
            // against it use that handler too.
            URL jvmHttp = new URL("http://127.0.0.1/");
            // The factory can be set only once per JVM; a second setting throws an Error, which is
            // caught below.
            URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // new URL(context, spec) with an absolute http spec takes the address from the
                    // spec but the handler from the context, so opening it does not come back into
                    // this factory.
                    return new Connection((HttpURLConnection) new URL(jvmHttp, url.toExternalForm()).openConnection());
                }

                @Override
                protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                    // Same re-resolution, opened through the caller's proxy.
                    return new Connection((HttpURLConnection) new URL(jvmHttp, url.toExternalForm()).openConnection(proxy));
                }
            });
        } catch (Error | IOException alreadySet) {
            // another factory is in place: leave it
        }
    }

    /** The JVM's connection, with Android's header map. */
    private static final class Connection extends HttpURLConnection {

        private final HttpURLConnection jvm;

        Connection(HttpURLConnection jvm) {
            // The superclass gets the same URL. Methods not overridden here act on the wrapper's
            // own superclass state, not on the inner connection's.
            super(jvm.getURL());
            this.jvm = jvm;
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            // Sorted without regard to case, so a lookup for "Content-Length" finds a
            // "Content-length" entry. nullsFirst is needed because the status line comes under a
            // null key, which CASE_INSENSITIVE_ORDER alone would reject. Names that differ only in
            // case collapse into one entry, and the later list replaces the earlier one.
            Map<String, List<String>> headers = new TreeMap<>(Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
            headers.putAll(jvm.getHeaderFields());
            return Collections.unmodifiableMap(headers);
        }

        @Override
        public void connect() throws IOException {
            // Request setup and response state all live in the inner connection, so connect and
            // the calls below simply forward to it.
            jvm.connect();
        }

        @Override
        public void disconnect() {
            jvm.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return jvm.usingProxy();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            // The inner connection connects first if it has not done so yet.
            return jvm.getInputStream();
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return jvm.getOutputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return jvm.getErrorStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            return jvm.getResponseCode();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return jvm.getResponseMessage();
        }

        @Override
        public String getHeaderField(String name) {
            // Single-name lookups go straight to the inner connection; only the map from
            // getHeaderFields is rebuilt.
            return jvm.getHeaderField(name);
        }

        @Override
        public String getHeaderField(int n) {
            return jvm.getHeaderField(n);
        }

        @Override
        public String getHeaderFieldKey(int n) {
            return jvm.getHeaderFieldKey(n);
        }

        @Override
        public long getHeaderFieldDate(String name, long defaultValue) {
            return jvm.getHeaderFieldDate(name, defaultValue);
        }

        @Override
        public int getContentLength() {
            return jvm.getContentLength();
        }

        @Override
        public long getContentLengthLong() {
            return jvm.getContentLengthLong();
        }

        @Override
        public String getContentType() {
            return jvm.getContentType();
        }

        @Override
        public String getContentEncoding() {
            return jvm.getContentEncoding();
        }

        @Override
        public URL getURL() {
            // Reports the inner connection's URL, which after a followed redirect can differ from
            // the URL given at construction.
            return jvm.getURL();
        }

        @Override
        public Permission getPermission() throws IOException {
            return jvm.getPermission();
        }

        @Override
        public void setRequestMethod(String method) throws ProtocolException {
            jvm.setRequestMethod(method);
        }

        @Override
        public String getRequestMethod() {
            return jvm.getRequestMethod();
        }

        @Override
        public void setRequestProperty(String key, String value) {
            jvm.setRequestProperty(key, value);
        }

        @Override
        public void addRequestProperty(String key, String value) {
            jvm.addRequestProperty(key, value);
        }

        @Override
        public String getRequestProperty(String key) {
            return jvm.getRequestProperty(key);
        }

        @Override
        public Map<String, List<String>> getRequestProperties() {
            return jvm.getRequestProperties();
        }

        @Override
        public void setConnectTimeout(int timeout) {
            jvm.setConnectTimeout(timeout);
        }

        @Override
        public int getConnectTimeout() {
            return jvm.getConnectTimeout();
        }

        @Override
        public void setReadTimeout(int timeout) {
            jvm.setReadTimeout(timeout);
        }

        @Override
        public int getReadTimeout() {
            return jvm.getReadTimeout();
        }

        @Override
        public void setDoInput(boolean doInput) {
            jvm.setDoInput(doInput);
        }

        @Override
        public void setDoOutput(boolean doOutput) {
            jvm.setDoOutput(doOutput);
        }

        @Override
        public boolean getDoInput() {
            return jvm.getDoInput();
        }

        @Override
        public boolean getDoOutput() {
            return jvm.getDoOutput();
        }

        @Override
        public void setUseCaches(boolean useCaches) {
            jvm.setUseCaches(useCaches);
        }

        @Override
        public boolean getUseCaches() {
            return jvm.getUseCaches();
        }

        @Override
        public void setInstanceFollowRedirects(boolean followRedirects) {
            jvm.setInstanceFollowRedirects(followRedirects);
        }

        @Override
        public boolean getInstanceFollowRedirects() {
            return jvm.getInstanceFollowRedirects();
        }

        @Override
        public void setChunkedStreamingMode(int chunkLength) {
            // Streaming modes take effect only before connecting, and like every other setting
            // they go to the inner connection.
            jvm.setChunkedStreamingMode(chunkLength);
        }

        @Override
        public void setFixedLengthStreamingMode(int contentLength) {
            jvm.setFixedLengthStreamingMode(contentLength);
        }

        @Override
        public void setFixedLengthStreamingMode(long contentLength) {
            jvm.setFixedLengthStreamingMode(contentLength);
        }
    }
}
