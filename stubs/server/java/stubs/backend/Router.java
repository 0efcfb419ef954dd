// Routes requests of the back-end stand-in: API routes (method + path pattern with {vars}) answered with
// the JSON envelope under both prefixes /prod-api and /stage-api, and plain page/file routes outside them.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router implements HttpHandler {

    /** The path prefixes the app puts before every ApiService path (official, test); both are served alike. */
    static final String[] PREFIXES = {"/prod-api", "/stage-api"};

    interface Handler {
        /** API routes return the envelope's data (null becomes ""); page routes return a {@link Reply}. */
        Object handle(Req req) throws Exception;
    }

    static final class Route {
        final String method;
        final String pattern;
        final Pattern regex;
        final List<String> vars = new ArrayList<>();
        final Handler handler;
        final boolean api;
        boolean open;

        Route(String method, String pattern, Handler handler, boolean api) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
            this.api = api;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(pattern.substring(last, m.start()))).append("([^/]*?)");
                vars.add(m.group(1));
                last = m.end();
            }
            String rest = pattern.substring(last);
            if (rest.endsWith("/")) {
                rest = rest.substring(0, rest.length() - 1);
            }
            if (!rest.isEmpty()) {
                re.append(Pattern.quote(rest));
            }
            re.append("/?");
            this.regex = Pattern.compile(re.toString());
        }

        /** Lets the route answer without a token (paths under /pub/ are open anyway). */
        Route open() {
            open = true;
            return this;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    volatile boolean log;

    Router(Store store) {
        this.store = store;
    }

    /** An API route, answered under both prefixes with the JSON envelope; needs a token unless under /pub/ or open(). */
    Route api(String method, String pattern, Handler handler) {
        Route route = new Route(method, pattern, handler, true);
        routes.add(route);
        return route;
    }

    /** A page or file route outside the API prefixes; its handler returns a {@link Reply}. */
    Route page(String method, String pattern, Handler handler) {
        Route route = new Route(method, pattern, handler, false);
        routes.add(route);
        return route;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            String apiPath = null;
            for (String prefix : PREFIXES) {
                if (path.startsWith(prefix + "/")) {
                    apiPath = path.substring(prefix.length());
                }
            }
            Req req = new Req(ex, store, apiPath != null ? apiPath : path);
            synchronized (store) {
                reply = apiPath != null ? dispatchApi(req) : dispatchPage(req);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.json(Json.envelope("500", "服务器内部错误：" + t, null));
        }
        if (log) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.summary());
        }
        try {
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Reply dispatchApi(Req req) {
        boolean otherMethod = false;
        for (Route route : routes) {
            if (!route.api || !bind(route, req)) {
                continue;
            }
            if (!route.method.equals(req.method)) {
                otherMethod = true;
                continue;
            }
            try {
                req.resolveUser();
                if (!route.open && !req.path.startsWith("/pub/") && req.user() == null) {
                    throw new ApiError("401", req.authError());
                }
                Object data = route.handler.handle(req);
                return Reply.json(Json.envelope("200", "操作成功", data == null ? "" : data));
            } catch (ApiError e) {
                return Reply.json(Json.envelope(e.code, e.getMessage(), null));
            } catch (Exception e) {
                e.printStackTrace();
                return Reply.json(Json.envelope("500", "服务器内部错误：" + e, null));
            }
        }
        if (otherMethod) {
            return Reply.json(Json.envelope("405", "请求方式'" + req.method + "'不支持", null));
        }
        return Reply.json(Json.envelope("404", "请求地址'" + req.path + "'不存在", null));
    }

    private Reply dispatchPage(Req req) throws Exception {
        for (Route route : routes) {
            if (!route.api && route.method.equals(req.method) && bind(route, req)) {
                req.resolveUser();
                Object reply = route.handler.handle(req);
                if (reply instanceof Reply) {
                    return (Reply) reply;
                }
            }
        }
        return Reply.notFound(req.path);
    }

    private static boolean bind(Route route, Req req) {
        Matcher m = route.regex.matcher(req.path);
        if (!m.matches()) {
            return false;
        }
        Map<String, String> vars = req.vars;
        vars.clear();
        for (int i = 0; i < route.vars.size(); i++) {
            vars.put(route.vars.get(i), m.group(i + 1));
        }
        return true;
    }
}
