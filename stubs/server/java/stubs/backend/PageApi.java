// Web pages of the back-end stand-in, opened by the app's WebView: the H5 menu entries (/h5/<path>.html),
// notices (/h5/notice/<id>.html and the list), agreement / privacy / help / about texts, and the SVG icons
// of menus and notices (/h5/icons/<name>.svg).
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

final class PageApi {

    private static final String[] COLORS = {"#3F7EF6", "#1FB58F", "#F5A623", "#E8594F", "#8E6CEF", "#22A7D9", "#F0793A"};

    private final Store store;

    PageApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.page("GET", "/", req -> Reply.html(page("服务站综合管理", "<p>接口地址：" + esc(req.baseUrl())
                + "prod-api/ 与 " + esc(req.baseUrl()) + "stage-api/</p>")));
        r.page("GET", "/h5/icons/{name}.svg", this::icon);
        r.page("GET", "/h5/notice/index.html", this::noticeIndex);
        r.page("GET", "/h5/notice/{id}.html", this::notice);
        r.page("GET", "/h5/{name}.html", this::h5);
        r.page("GET", "/app/html/agreement/agreementPage.html", req -> text("agreement"));
        r.page("GET", "/app/html/privacy/privacyPage.html", req -> text("privacy"));
        r.page("GET", "/vue/privacyProtocolGJ", req -> text("privacy"));
        r.page("GET", "/help", req -> text("help"));
    }

    /** A text page of the seed's "pages" table (agreement, privacy, help, about) or a web menu entry's page. */
    private Object h5(Req req) {
        String name = req.var("name");
        if (store.find("pages", "name", name) != null) {
            return text(name);
        }
        JSONObject menu = store.menuByPath(name);
        return menu == null ? Reply.notFound(req.path) : Reply.html(page(menu.getString("menuName"), report()));
    }

    private Reply text(String name) {
        JSONObject p = store.find("pages", "name", name);
        return p == null ? Reply.notFound(name) : Reply.html(page(p.getString("title"), paragraphs(p.get("content"))));
    }

    /** This month's bank and insurance figures per service station, from the "performance" records. */
    private String report() {
        String month = LocalDate.now().toString().substring(0, 7);
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        for (JSONObject p : store.table("performance")) {
            if (month.equals(p.getString("period"))) {
                BigDecimal[] s = sums.computeIfAbsent(p.getString("shopId"), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                int i = "insurance".equals(p.getString("businessType")) ? 1 : 0;
                s[i] = s[i].add(p.getBigDecimal("accruingAmounts"));
            }
        }
        StringBuilder html = new StringBuilder("<p class=\"sub\">统计月份：" + month + "（单位：万元）</p><table>"
                + "<tr><th>服务站</th><th>银行业务</th><th>保险业务</th></tr>");
        for (Map.Entry<String, BigDecimal[]> e : sums.entrySet()) {
            JSONObject shop = store.find("shops", "shopId", e.getKey());
            html.append("<tr><td>").append(esc(shop == null ? e.getKey() : shop.getString("shopName")))
                    .append("</td><td>").append(e.getValue()[0].toPlainString())
                    .append("</td><td>").append(e.getValue()[1].toPlainString()).append("</td></tr>");
        }
        return sums.isEmpty() ? "<p>暂无数据</p>" : html.append("</table>").toString();
    }

    private Object noticeIndex(Req req) {
        StringBuilder html = new StringBuilder("<ul>");
        for (JSONObject n : NoticeApi.published(store, "", "")) {
            html.append("<li><a href=\"").append(esc(NoticeApi.detailUrl(req, n))).append("\">【")
                    .append(esc(store.dictLabel("sys_notice_label", n.getString("noticeLabel")))).append("】")
                    .append(esc(n.getString("noticeTitle"))).append("</a><span class=\"sub\"> ")
                    .append(esc(n.getString("createTime"))).append("</span></li>");
        }
        return Reply.html(page("通知公告", html.append("</ul>").toString()));
    }

    private Object notice(Req req) {
        JSONObject n = store.find("notices", "noticeId", req.var("id"));
        if (n == null) {
            return Reply.notFound(req.path);
        }
        return Reply.html(page(n.getString("noticeTitle"), "<p class=\"sub\">"
                + esc(store.dictLabel("sys_notice_label", n.getString("noticeLabel"))) + " · "
                + esc(n.getString("createTime")) + "</p>" + paragraphs(n.get("content"))));
    }

    /** A rounded square in a colour of its own with the whole menu name / notice label on it. */
    private Object icon(Req req) {
        String name = req.var("name");
        JSONObject menu = store.menuByPath(name);
        String text = menu != null ? menu.getString("menuName")
                : name.startsWith("notice") ? store.dictLabel("sys_notice_label", name.substring(6)) : name;
        String color = COLORS[Math.floorMod(name.hashCode(), COLORS.length)];
        StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"96\" height=\"96\" viewBox=\"0 0 96 96\">"
                + "<rect x=\"4\" y=\"4\" width=\"88\" height=\"88\" rx=\"22\" fill=\"" + color + "\"/>");
        // The whole name, centred, in lines of at most four characters each, the lines of even length.
        int[] chars = (text == null || text.isEmpty() ? "?" : text).codePoints().toArray();
        int lines = (chars.length + 3) / 4;
        int perLine = (chars.length + lines - 1) / lines;
        for (int i = 0; i < lines; i++) {
            String line = new String(chars, i * perLine, Math.min(perLine, chars.length - i * perLine));
            svg.append("<text x=\"48\" y=\"").append(54 - (lines - 1) * 10 + i * 20)
                    .append("\" font-size=\"17\" font-family=\"sans-serif\" text-anchor=\"middle\" fill=\"#FFFFFF\">")
                    .append(esc(line)).append("</text>");
        }
        svg.append("</svg>");
        return Reply.bytes("image/svg+xml", svg.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String paragraphs(Object content) {
        StringBuilder html = new StringBuilder();
        if (content instanceof JSONArray) {
            for (Object line : (JSONArray) content) {
                html.append("<p>").append(esc(String.valueOf(line))).append("</p>");
            }
        } else if (content != null) {
            html.append("<p>").append(esc(String.valueOf(content))).append("</p>");
        }
        return html.toString();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#333}h1{font-size:20px}.sub{color:#888;font-size:13px}"
                + "table{border-collapse:collapse;width:100%}th,td{border:1px solid #ddd;padding:6px;font-size:14px}"
                + "th{background:#f2f5fa}</style></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
