// Notice area of the back-end stand-in: labels, the paged and filtered notice list, read marks, detail
// page URLs and the unread count.
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NoticeApi {

    private final Store store;

    NoticeApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("GET", "/system/notice/getNoticeLabel/", this::labels);
        r.api("POST", "/system/notice/getNoticeList", this::list);
        r.api("GET", "/system/noticeRead/getNoticeReadLog/{noticeId}", this::readLog);
        r.api("GET", "/system/notice/getDetailByNoticeId/{noticeId}", this::detail);
        r.api("GET", "/system/notice/getNoticeCountNoRead", this::countNoRead);
    }

    /** Published notices (status not "1"), pinned first, then newest first; filtered by label value and title keyword. */
    static List<JSONObject> published(Store store, String label, String keyword) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : store.table("notices")) {
            if (!"1".equals(n.getString("status"))
                    && (label.isEmpty() || label.equals(n.getString("noticeLabel")))
                    && (keyword.isEmpty() || n.getString("noticeTitle").toLowerCase().contains(keyword.toLowerCase()))) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparingInt((JSONObject n) -> n.getIntValue("isTop")).reversed()
                .thenComparing(n -> n.getString("createTime"), Comparator.reverseOrder()));
        return out;
    }

    static String detailUrl(Req req, JSONObject notice) {
        return req.abs("/h5/notice/" + notice.getString("noticeId") + ".html");
    }

    /** [SysNoticeLable {dictLabel, dictValue}]. */
    private Object labels(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : store.dict("sys_notice_label")) {
            out.add(Json.of("dictLabel", row.getString("dictLabel"), "dictValue", row.getString("dictValue")));
        }
        return out;
    }

    /**
     * {noticeLabel (a label value, "" = all), noticeTitle (keyword), pageNum, pageSize} -> MessageBean {rows: [SysNotice
     * {noticeId, noticeLabel (label text), noticeTitle, createTime, noticeImg, readed 0/1, isTop, remark, detailUrl}], total}.
     */
    private Object list(Req req) throws IOException {
        String userId = req.user().getString("userId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject n : published(store, req.str("noticeLabel"), req.str("noticeTitle"))) {
            String label = n.getString("noticeLabel");
            rows.add(Json.of("noticeId", n.getString("noticeId"),
                    "noticeLabel", store.dictLabel("sys_notice_label", label),
                    "noticeTitle", n.getString("noticeTitle"), "createTime", n.getString("createTime"),
                    "noticeImg", req.abs("/h5/icons/notice" + label + ".svg"),
                    "readed", store.isRead(userId, n.getString("noticeId")) ? 1 : 0,
                    "isTop", n.getIntValue("isTop"), "remark", n.getString("remark"), "detailUrl", detailUrl(req, n)));
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    /** The caller has just viewed the notice (the app asks when back from the notice page): records the read, "1". */
    private Object readLog(Req req) {
        JSONObject notice = notice(req.var("noticeId"));
        store.markRead(req.user().getString("userId"), notice.getString("noticeId"));
        return "1";
    }

    /** The URL of the notice's page (marking it read); with an empty id, the URL of the notice list page. */
    private Object detail(Req req) {
        if (req.var("noticeId").isEmpty()) {
            return req.abs("/h5/notice/index.html");
        }
        JSONObject notice = notice(req.var("noticeId"));
        store.markRead(req.user().getString("userId"), notice.getString("noticeId"));
        return detailUrl(req, notice);
    }

    private Object countNoRead(Req req) {
        int count = 0;
        for (JSONObject n : published(store, "", "")) {
            if (!store.isRead(req.user().getString("userId"), n.getString("noticeId"))) {
                count++;
            }
        }
        return count;
    }

    private JSONObject notice(String noticeId) {
        JSONObject notice = store.find("notices", "noticeId", noticeId);
        if (notice == null) {
            throw ApiError.bad("公告不存在");
        }
        return notice;
    }
}
