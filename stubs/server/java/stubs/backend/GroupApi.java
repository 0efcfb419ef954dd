// Group (team) area of the back-end stand-in: an operator's counties, the groups of those counties
// with their leader and members (station managers of the county's stations, each in one group at
// most), creating, editing and dissolving a group, and removing a member.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class GroupApi {

    private static final String HEAD = "1";
    private static final String TEAM = "2";

    private final Store store;

    GroupApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("GET", "/structure/structureGroup/getGrouplist/", this::groups);
        r.api("GET", "/structure/structureGroupUser/getGroupUserlist/{groupId}", this::groupUsers);
        r.api("DELETE", "/structure/structureGroup/{groupId}", this::dissolve);
        r.api("DELETE", "/structure/structureGroupUser/{groupUserId}", this::removeMember);
        r.api("POST", "/structure/structureGroup/insert", this::save);
        r.api("POST", "/structure/structureGroupUser/getShopManagerForOperator", this::candidates);
    }

    /** [RunManGroupManageBean {countyDeptId, groupId, groupUserType, userId, groupName, groupManagerName, groupUserNum}] of the user's counties. */
    private synchronized Object groups(Req req) {
        Set<String> counties = countyIds(req.user());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : store.table("groups")) {
            if (!counties.contains(g.getString("countyDeptId"))) {
                continue;
            }
            JSONObject head = null;
            int count = 0;
            for (JSONObject gu : members(g.getString("groupId"))) {
                count++;
                if (HEAD.equals(gu.getString("groupUserType"))) {
                    head = gu;
                }
            }
            JSONObject leader = head == null ? null : manager(head.getString("userId"));
            out.add(Json.of("countyDeptId", g.getIntValue("countyDeptId"), "groupId", g.getString("groupId"),
                    "groupUserType", HEAD, "userId", head == null ? 0 : head.getIntValue("userId"),
                    "groupName", g.getString("groupName"), "groupManagerName", leader == null ? "" : leader.getString("trueName"),
                    "groupUserNum", String.valueOf(count)));
        }
        return out;
    }

    /** [RunManGroupHeadOrTeamBean {groupUserId, userId, groupUserName, groupUserType, businessDeptName}], leader first. */
    private synchronized Object groupUsers(Req req) {
        JSONObject g = group(req, req.var("groupId"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject gu : members(g.getString("groupId"))) {
            JSONObject m = manager(gu.getString("userId"));
            JSONObject row = Json.of("groupUserId", gu.getIntValue("groupUserId"), "userId", gu.getString("userId"),
                    "groupUserName", m == null ? "" : m.getString("trueName"), "groupUserType", gu.getString("groupUserType"),
                    "businessDeptName", shopName(m));
            if (HEAD.equals(gu.getString("groupUserType"))) {
                out.add(0, row);
            } else {
                out.add(row);
            }
        }
        return out;
    }

    /** Dissolves the group: the group and all its member records go. */
    private synchronized Object dissolve(Req req) {
        JSONObject g = group(req, req.var("groupId"));
        store.table("groups").remove(g);
        store.table("groupUsers").removeIf(gu -> g.getString("groupId").equals(gu.getString("groupId")));
        return "解散成功";
    }

    /** Removes one member (not the leader) from its group. */
    private synchronized Object removeMember(Req req) {
        JSONObject gu = store.find("groupUsers", "groupUserId", req.var("groupUserId"));
        if (gu == null) {
            throw ApiError.bad("小组成员不存在");
        }
        group(req, gu.getString("groupId"));
        if (HEAD.equals(gu.getString("groupUserType"))) {
            throw ApiError.bad("组长不能删除");
        }
        store.table("groupUsers").remove(gu);
        return "删除成功";
    }

    /**
     * {groupId ("" or "null": new group), groupName, teamLeaderId, memberIds, countyDeptId}: creates the group,
     * or renames / moves / re-staffs it, keeping the records of the members who stay. 400 when a field is
     * missing, the county is not the user's, a name is taken in the county, or a person is no station
     * manager of the county or already in another group.
     */
    private synchronized Object save(Req req) throws IOException {
        String groupId = req.str("groupId");
        boolean create = groupId.isEmpty() || "null".equals(groupId);
        String countyDeptId = req.need("countyDeptId", "请选择区县");
        if (!countyIds(req.user()).contains(countyDeptId)) {
            throw ApiError.bad("无权管理该区县的小组");
        }
        String groupName = req.need("groupName", "小组名称不能为空");
        String leaderId = req.need("teamLeaderId", "请选择组长");
        Set<String> memberIds = new LinkedHashSet<>();
        JSONArray sent = req.json().getJSONArray("memberIds");
        for (int i = 0; sent != null && i < sent.size(); i++) {
            if (sent.getString(i) != null && !sent.getString(i).trim().isEmpty()) {
                memberIds.add(sent.getString(i).trim());
            }
        }
        memberIds.remove(leaderId);
        if (memberIds.isEmpty()) {
            throw ApiError.bad("请选择组员");
        }
        JSONObject g = create ? null : group(req, groupId);
        String ownId = g == null ? null : g.getString("groupId");
        for (JSONObject other : store.table("groups")) {
            if (!other.getString("groupId").equals(ownId) && countyDeptId.equals(other.getString("countyDeptId"))
                    && groupName.equals(other.getString("groupName"))) {
                throw ApiError.bad("小组名称已存在");
            }
        }
        List<String> everyone = new ArrayList<>();
        everyone.add(leaderId);
        everyone.addAll(memberIds);
        for (String userId : everyone) {
            JSONObject m = manager(userId);
            if (m == null || !countyDeptId.equals(countyOf(m))) {
                throw ApiError.bad("所选人员不是该区县的服务站负责人");
            }
            JSONObject in = store.find("groupUsers", "userId", userId);
            if (in != null && !in.getString("groupId").equals(ownId)) {
                throw ApiError.bad(m.getString("trueName") + "已在其他小组");
            }
        }
        if (g == null) {
            g = Json.of("groupId", String.valueOf(store.nextId("groups", "groupId")), "createBy", req.user().getString("userName"),
                    "createTime", Store.now());
            store.table("groups").add(g);
        }
        g.put("groupName", groupName);
        g.put("countyDeptId", Integer.parseInt(countyDeptId));
        String id = g.getString("groupId");
        store.table("groupUsers").removeIf(gu -> id.equals(gu.getString("groupId")) && !everyone.contains(gu.getString("userId")));
        for (String userId : everyone) {
            String type = userId.equals(leaderId) ? HEAD : TEAM;
            JSONObject gu = null;
            for (JSONObject row : members(id)) {
                if (userId.equals(row.getString("userId"))) {
                    gu = row;
                }
            }
            if (gu == null) {
                store.table("groupUsers").add(Json.of("groupUserId", store.nextId("groupUsers", "groupUserId"), "groupId", id,
                        "userId", userId, "groupUserType", type));
            } else {
                gu.put("groupUserType", type);
            }
        }
        return create ? "新增成功" : "修改成功";
    }

    /**
     * {groupId ("null" for a new group), countyDeptId} -> [RunManGroupHeadOrTeamCheck {userId, groupUserName,
     * businessDeptName, deptType, groupUserId, isChecked 0}]: the county's station managers in no group or in
     * this one (these with their groupUserId).
     */
    private synchronized Object candidates(Req req) throws IOException {
        String countyDeptId = req.need("countyDeptId", "请选择区县");
        if (!countyIds(req.user()).contains(countyDeptId)) {
            throw ApiError.bad("无权管理该区县的小组");
        }
        String groupId = req.str("groupId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : store.table("shopManagers")) {
            if (!countyDeptId.equals(countyOf(m))) {
                continue;
            }
            JSONObject in = store.find("groupUsers", "userId", m.getString("userId"));
            if (in != null && !in.getString("groupId").equals(groupId)) {
                continue;
            }
            out.add(Json.of("userId", m.getString("userId"), "groupUserName", m.getString("trueName"),
                    "businessDeptName", shopName(m), "deptType", "shop",
                    "groupUserId", in == null ? "" : in.getString("groupUserId"), "isChecked", 0));
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** The county department ids of the user: the own county department, and those of the operated or own stations. */
    private Set<String> countyIds(JSONObject user) {
        Set<String> ids = new LinkedHashSet<>();
        JSONObject dept = store.find("depts", "deptId", user.getString("businessDeptId"));
        if (dept != null && "county".equals(dept.getString("deptType"))) {
            ids.add(dept.getString("deptId"));
        }
        for (JSONObject shop : store.table("shops")) {
            if (shop.getString("shopId").equals(user.getString("shopId"))
                    || Objects.equals(shop.getString("operatorName"), user.getString("trueName"))) {
                ids.add(shop.getString("countyDeptId"));
            }
        }
        return ids;
    }

    /** The group with this id in one of the user's counties; 400 otherwise. */
    private JSONObject group(Req req, String groupId) {
        JSONObject g = store.find("groups", "groupId", groupId);
        if (g == null || !countyIds(req.user()).contains(g.getString("countyDeptId"))) {
            throw ApiError.bad("小组不存在");
        }
        return g;
    }

    private List<JSONObject> members(String groupId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject gu : store.table("groupUsers")) {
            if (groupId.equals(gu.getString("groupId"))) {
                out.add(gu);
            }
        }
        return out;
    }

    private JSONObject manager(String userId) {
        return store.find("shopManagers", "userId", userId);
    }

    private String countyOf(JSONObject manager) {
        JSONObject shop = store.find("shops", "shopId", manager.getString("shopId"));
        return shop == null ? null : shop.getString("countyDeptId");
    }

    private String shopName(JSONObject manager) {
        JSONObject shop = manager == null ? null : store.find("shops", "shopId", manager.getString("shopId"));
        return shop == null ? "" : shop.getString("shopName");
    }
}
