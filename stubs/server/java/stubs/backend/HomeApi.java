// Home area of the back-end stand-in: the menu tree of the index / statement / mine tabs (filtered by the
// user's roles) and the latest notices, as GET /home/getAppHomeData/ gives them.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class HomeApi {

    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("GET", "/home/getAppHomeData/", this::homeData);
    }

    /**
     * HomeInfoNavFirst {menus: [{path, children: [{menuName, path, component, isFrame, icon, children: [...]}]}],
     * noticeList: [{createTime, noticeId, noticeLabel, noticeTitle, detailUrl}]}.
     */
    private Object homeData(Req req) {
        JSONArray menus = new JSONArray();
        for (JSONObject tab : store.table("menus")) {
            if (visible(tab, req.user())) {
                menus.add(Json.of("path", tab.getString("path"), "children", entries(req, tab, true)));
            }
        }
        JSONArray notices = new JSONArray();
        List<JSONObject> latest = NoticeApi.published(store, "", "");
        for (JSONObject n : latest.subList(0, Math.min(5, latest.size()))) {
            notices.add(Json.of("createTime", n.getString("createTime"), "noticeId", n.getIntValue("noticeId"),
                    "noticeLabel", store.dictLabel("sys_notice_label", n.getString("noticeLabel")),
                    "noticeTitle", n.getString("noticeTitle"), "detailUrl", NoticeApi.detailUrl(req, n)));
        }
        return Json.of("menus", menus, "noticeList", notices);
    }

    /** The visible children of a menu, each {menuId, parentId, orderNum, menuName, path, isFrame, component, icon[, children]}. */
    private JSONArray entries(Req req, JSONObject parent, boolean withChildren) {
        JSONArray out = new JSONArray();
        for (JSONObject m : Store.objects(parent.getJSONArray("children"))) {
            if (!visible(m, req.user())) {
                continue;
            }
            String path = m.getString("path");
            String isFrame = m.getString("isFrame") == null ? "1" : m.getString("isFrame");
            String component = m.getString("component") != null ? m.getString("component")
                    : "0".equals(isFrame) ? "/h5/" + path + ".html" : "";
            JSONObject entry = Json.of("menuId", m.getIntValue("menuId"), "parentId", m.getIntValue("parentId"),
                    "orderNum", m.getString("orderNum"), "menuName", m.getString("menuName"), "path", path,
                    "isFrame", isFrame, "component", req.abs(component),
                    "icon", req.abs(m.getString("icon") != null ? m.getString("icon") : "/h5/icons/" + path + ".svg"));
            if (withChildren) {
                entry.put("children", entries(req, m, false));
            }
            out.add(entry);
        }
        return out;
    }

    /** Entries with "roles" show only to users having one of them (operator, siter, groupUser). */
    private static boolean visible(JSONObject menu, JSONObject user) {
        JSONArray roles = menu.getJSONArray("roles");
        if (roles == null || roles.isEmpty()) {
            return true;
        }
        for (Object role : roles) {
            String flag = "is" + Character.toUpperCase(role.toString().charAt(0)) + role.toString().substring(1);
            if (user.getBooleanValue(flag)) {
                return true;
            }
        }
        return false;
    }
}
