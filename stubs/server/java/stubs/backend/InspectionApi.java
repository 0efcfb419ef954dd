// Inspection area of the back-end stand-in: inspection reports on service stations (the seed's and
// app's "inspectionReports"), listed for the operator who runs the station (检查记录) and for the
// station's manager (检查反馈), with their detail and timeline; new reports, the station's feedback
// and the operator's review all post to /combine/report; and the dept look-ups of the report form
// (the user's counties, the stations of a county, a station's structure).
// A report's "records" hold its feedback (status 2) and review (status 3) steps in order; a review
// that asks for a re-check (isSolved 0) starts a new round in which the station feeds back again.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

final class InspectionApi {

    private static final String TABLE = "inspectionReports";

    private final Store store;

    InspectionApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("POST", "/combine/report/getList", this::listForOperator);
        r.api("POST", "/combine/report/getListOperate", this::listForStation);
        r.api("POST", "/combine/report/getDetail", this::detail);
        r.api("POST", "/combine/report", this::submit);
        r.api("GET", "/structure/dept/getCountyForCurrentUser", this::counties);
        r.api("POST", "/structure/dept/getBusinessDeptsByParentId", this::stationsOfCounty);
        r.api("GET", "/structure/dept/getShopStructureInfo/{shopId}", this::structure);
    }

    // ---------------------------------------------------------------- lists and detail

    /** 检查记录: reports the operator made or that are on stations the operator runs. */
    private Object listForOperator(Req req) throws IOException {
        JSONObject user = req.user();
        return list(req, report -> user.getString("userId").equals(report.getString("operateUserId"))
                || StationApi.operates(user, shop(report)));
    }

    /** 检查反馈: reports on the signed-in station manager's station. */
    private Object listForStation(Req req) throws IOException {
        String shopId = req.user().getString("shopId");
        return list(req, report -> shopId != null && shopId.equals(report.getString("shopId")));
    }

    private interface Filter {
        boolean test(JSONObject report);
    }

    /**
     * {shopName (part of the station name), createTime ("yyyy-MM-dd 00:00:00": made that day; "" = any day),
     * pageNum, pageSize} -> ManagerRecordCheckOutSide {rows: [ManagerRecordCheck], total}, newest first.
     */
    private Object list(Req req, Filter filter) throws IOException {
        String keyword = req.str("shopName");
        String day = req.str("createTime");
        if (!day.isEmpty()) {
            try {
                day = LocalDate.parse(day.length() > 10 ? day.substring(0, 10) : day).toString();
            } catch (DateTimeParseException e) {
                throw ApiError.bad("日期格式不正确");
            }
        }
        List<JSONObject> reports = new ArrayList<>();
        for (JSONObject report : store.table(TABLE)) {
            if (filter.test(report) && shop(report).getString("shopName").contains(keyword)
                    && (day.isEmpty() || report.getString("createTime").startsWith(day))) {
                reports.add(report);
            }
        }
        reports.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime"))
                .thenComparing(r -> r.getLongValue("id")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject report : reports) {
            JSONObject feedback = currentFeedback(report);
            JSONObject review = lastReview(report);
            rows.add(Json.of("id", report.getIntValue("id"), "inspectionCode", report.getString("inspectionCode"),
                    "shopName", shop(report).getString("shopName"), "createTime", report.getString("createTime"),
                    "existingProblem", report.getIntValue("existingProblem"), "explain", report.getString("explain"),
                    "feedback", feedback == null ? "" : feedback.getString("feedback"),
                    "isSolved", review == null ? "" : review.getString("isSolved"), "status", status(report)));
        }
        return Json.page(rows, req.num("pageNum", 1), req.num("pageSize", 10));
    }

    /**
     * {id} -> ManageCheckRecordAllContentBean {detail: the report, last: the feedback of the current round (null
     * before the station has fed back), record: the timeline (entry, then each feedback and review)}.
     */
    private Object detail(Req req) throws IOException {
        String id = req.need("id", "检查记录编号不能为空");
        JSONObject report = store.find(TABLE, "id", id);
        if (report == null || !visible(req.user(), report)) {
            throw ApiError.bad("检查记录不存在");
        }
        JSONObject detail = bean(req, report);
        JSONArray timeline = new JSONArray();
        JSONObject entry = bean(req, report);
        entry.put("status", "1");
        JSONObject firstFeedback = null;
        for (JSONObject rec : records(report)) {
            if ("2".equals(rec.getString("status")) && firstFeedback == null) {
                firstFeedback = rec;
            }
        }
        entry.put("feedback", firstFeedback == null ? "" : firstFeedback.getString("feedback"));
        timeline.add(entry);
        for (JSONObject rec : records(report)) {
            JSONObject step = bean(req, report);
            step.putAll(rec);
            step.remove("userId");
            step.put("createTime", "2".equals(rec.getString("status")) ? rec.getString("feedbackTime") : rec.getString("solvedTime"));
            timeline.add(step);
        }
        JSONObject feedback = currentFeedback(report);
        JSONObject last = null;
        if (feedback != null) {
            last = bean(req, report);
            last.putAll(feedback);
            last.remove("userId");
        }
        return Json.of("detail", detail, "last", last, "record", timeline);
    }

    // ---------------------------------------------------------------- new report, feedback, review

    /**
     * Without inspectionCode: a new report {countyId, deptId, shopId, inspectionWay 1|2, existingProblem 1|0, explain,
     * inspectionReportAccessories: [{fileName, fileUrl}]}. With inspectionCode and feedback: the station's feedback.
     * With inspectionCode, isSolved (1 agreed, 0 check again) and suggest: the operator's review.
     */
    private Object submit(Req req) throws IOException {
        String code = req.str("inspectionCode");
        if (code.isEmpty()) {
            return create(req);
        }
        JSONObject report = store.find(TABLE, "inspectionCode", code);
        if (report == null || !visible(req.user(), report)) {
            throw ApiError.bad("检查记录不存在");
        }
        if (req.json().containsKey("feedback")) {
            return feedback(req, report);
        }
        if (req.json().containsKey("isSolved")) {
            return review(req, report);
        }
        throw ApiError.bad("请求参数不完整");
    }

    private Object create(Req req) throws IOException {
        JSONObject user = req.user();
        if (!user.getBooleanValue("isOperator")) {
            throw ApiError.bad("仅运营人员可以上报检查记录");
        }
        String countyId = req.need("countyId", "请选择区县");
        String shopId = req.need("shopId", "请选择检查站点");
        JSONObject shop = store.find("shops", "shopId", shopId);
        if (shop == null || !shop.getString("countyDeptId").equals(countyId)
                || !shop.getString("businessDeptId").equals(req.str("deptId"))) {
            throw ApiError.bad("检查站点与所选区县不符");
        }
        if (!counties(user).containsKey(shop.getLongValue("countyDeptId"))) {
            throw ApiError.bad("无权上报该站点的检查记录");
        }
        String way = req.str("inspectionWay");
        if (!"1".equals(way) && !"2".equals(way)) {
            throw ApiError.bad("请选择检查方式");
        }
        String problem = req.str("existingProblem");
        if (!"1".equals(problem) && !"0".equals(problem)) {
            throw ApiError.bad("请选择是否存在问题");
        }
        String explain = req.str("explain");
        if ("1".equals(problem) && explain.isEmpty()) {
            throw ApiError.bad("请填写问题说明");
        }
        JSONArray files = new JSONArray();
        JSONArray posted = req.json().getJSONArray("inspectionReportAccessories");
        for (int i = 0; posted != null && i < posted.size(); i++) {
            JSONObject f = posted.getJSONObject(i);
            if (f == null || f.getString("fileUrl") == null || f.getString("fileUrl").trim().isEmpty()) {
                throw ApiError.bad("附件地址不能为空");
            }
            files.add(Json.of("fileName", f.getString("fileName"), "fileUrl", f.getString("fileUrl").trim()));
        }
        long id = store.nextId(TABLE, "id");
        String now = Store.now();
        JSONObject report = Json.of("id", id,
                "inspectionCode", "JC" + now.substring(0, 10).replace("-", "") + String.format("%04d", id),
                "countyId", shop.getIntValue("countyDeptId"), "deptId", shop.getIntValue("businessDeptId"),
                "shopId", shop.getIntValue("shopId"), "inspectionWay", Integer.parseInt(way),
                "existingProblem", Integer.parseInt(problem), "explain", explain,
                "inspectionReportAccessories", files, "operateUserId", user.getString("userId"),
                "createTime", now, "records", new JSONArray());
        store.table(TABLE).add(report);
        return "新增成功";
    }

    private Object feedback(Req req, JSONObject report) throws IOException {
        if (!report.getString("shopId").equals(req.user().getString("shopId"))) {
            throw ApiError.bad("只有本站点的站长可以反馈");
        }
        String text = req.need("feedback", "反馈内容不能为空");
        if (currentFeedback(report) != null) {
            throw ApiError.bad("该检查记录已反馈");
        }
        records(report);
        report.getJSONArray("records").add(Json.of("status", "2", "feedback", text,
                "feedbackTime", Store.now(), "userId", req.user().getString("userId")));
        return "反馈成功";
    }

    private Object review(Req req, JSONObject report) throws IOException {
        JSONObject user = req.user();
        if (!(user.getString("userId").equals(report.getString("operateUserId")) || StationApi.operates(user, shop(report)))) {
            throw ApiError.bad("只有运营人员可以审核");
        }
        JSONObject review = lastReview(report);
        if (review != null && "1".equals(review.getString("isSolved"))) {
            throw ApiError.bad("该检查记录已审核通过");
        }
        if (currentFeedback(report) == null) {
            throw ApiError.bad("站点尚未反馈，暂不能审核");
        }
        String isSolved = req.str("isSolved");
        if (!"1".equals(isSolved) && !"0".equals(isSolved)) {
            throw ApiError.bad("请选择审核结果");
        }
        String suggest = req.need("suggest", "审核意见不能为空");
        records(report);
        report.getJSONArray("records").add(Json.of("status", "3", "isSolved", isSolved, "suggest", suggest,
                "solvedTime", Store.now(), "userId", user.getString("userId")));
        return "审核成功";
    }

    // ---------------------------------------------------------------- dept look-ups of the report form

    /** [ManagerCheckTownComPanyName {businessDeptId, deptName, deptType, parentId}]: the counties whose stations the user runs. */
    private Object counties(Req req) {
        return new ArrayList<>(counties(req.user()).values());
    }

    /** The user's county dept and the counties of the stations the user runs, by deptId. */
    private TreeMap<Long, JSONObject> counties(JSONObject user) {
        TreeMap<Long, JSONObject> out = new TreeMap<>();
        List<String> ids = new ArrayList<>();
        if (user.getBooleanValue("isOperator")) {
            ids.add(user.getString("businessDeptId"));
            for (JSONObject shop : StationApi.operatedShops(store, user)) {
                ids.add(shop.getString("countyDeptId"));
            }
        }
        for (String id : ids) {
            JSONObject dept = store.find("depts", "deptId", id);
            if (dept != null && "county".equals(dept.getString("deptType"))) {
                out.put(dept.getLongValue("deptId"), Json.of("businessDeptId", dept.getIntValue("deptId"),
                        "deptName", dept.getString("deptName"), "deptType", dept.getString("deptType"),
                        "parentId", dept.getIntValue("parentId")));
            }
        }
        return out;
    }

    /** {parentId (a county dept)} -> [ManagerStationInfoBean {businessDeptId, deptName (the station), shopId}]. */
    private Object stationsOfCounty(Req req) throws IOException {
        String parentId = req.need("parentId", "上级机构不能为空");
        if (store.find("depts", "deptId", parentId) == null) {
            throw ApiError.bad("机构不存在");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject shop : store.table("shops")) {
            if (parentId.equals(shop.getString("countyDeptId"))) {
                out.add(Json.of("businessDeptId", shop.getIntValue("businessDeptId"),
                        "deptName", shop.getString("shopName"), "shopId", shop.getIntValue("shopId")));
            }
        }
        return out;
    }

    /**
     * ManagerStationDetailBean {countryId, country, operateManageDept, siteTypeMerger, siteNo, shopId, businessDeptId,
     * serviceManagerId, serviceManagerName (the station manager), operateManagerId, operateManagerName (the operator)}.
     */
    private Object structure(Req req) {
        JSONObject shop = store.find("shops", "shopId", req.var("shopId"));
        if (shop == null) {
            throw ApiError.bad("服务站不存在");
        }
        JSONObject county = store.find("depts", "deptId", shop.getString("countyDeptId"));
        JSONObject profile = store.find("shopProfiles", "shopId", shop.getString("shopId"));
        JSONObject manager = store.find("users", "shopId", shop.getString("shopId"));
        JSONObject operator = store.find("users", "trueName", shop.getString("operatorName"));
        return Json.of("countryId", shop.getIntValue("countyDeptId"), "country", shop.getString("countyName"),
                "operateManageDept", county == null ? "" : county.getString("deptName"),
                "siteTypeMerger", profile == null ? "" : profile.getString("siteTypeMerger"),
                "siteNo", shop.getString("siteBankNo"), "shopId", shop.getIntValue("shopId"),
                "businessDeptId", shop.getIntValue("businessDeptId"),
                "serviceManagerId", manager == null ? 0 : manager.getIntValue("userId"),
                "serviceManagerName", shop.getString("shopManagerName"),
                "operateManagerId", operator == null ? "" : operator.getString("userId"),
                "operateManagerName", shop.getString("operatorName"));
    }

    // ---------------------------------------------------------------- helpers

    private JSONObject shop(JSONObject report) {
        return store.find("shops", "shopId", report.getString("shopId"));
    }

    private boolean visible(JSONObject user, JSONObject report) {
        return user.getString("userId").equals(report.getString("operateUserId"))
                || StationApi.operates(user, shop(report))
                || report.getString("shopId").equals(user.getString("shopId"));
    }

    private static List<JSONObject> records(JSONObject report) {
        if (report.getJSONArray("records") == null) {
            report.put("records", new JSONArray());
        }
        return Store.objects(report.getJSONArray("records"));
    }

    /** The feedback of the current round (after the last re-check review), or null. */
    private static JSONObject currentFeedback(JSONObject report) {
        JSONObject feedback = null;
        for (JSONObject rec : records(report)) {
            if ("2".equals(rec.getString("status"))) {
                feedback = rec;
            } else if ("3".equals(rec.getString("status")) && "0".equals(rec.getString("isSolved"))) {
                feedback = null;
            }
        }
        return feedback;
    }

    private static JSONObject lastReview(JSONObject report) {
        JSONObject review = null;
        for (JSONObject rec : records(report)) {
            if ("3".equals(rec.getString("status"))) {
                review = rec;
            }
        }
        return review;
    }

    /** The stage of the latest step: 1 entered, 2 fed back, 3 reviewed. */
    private static String status(JSONObject report) {
        List<JSONObject> recs = records(report);
        return recs.isEmpty() ? "1" : recs.get(recs.size() - 1).getString("status");
    }

    /** ManageCheckRecordDetailBean of the report (the stage fields empty). */
    private JSONObject bean(Req req, JSONObject report) {
        JSONObject shop = shop(report);
        JSONObject county = store.find("depts", "deptId", shop.getString("countyDeptId"));
        JSONObject inspector = store.userById(report.getString("operateUserId"));
        JSONObject manager = store.find("users", "shopId", shop.getString("shopId"));
        JSONArray files = new JSONArray();
        JSONArray stored = report.getJSONArray("inspectionReportAccessories");
        for (int i = 0; stored != null && i < stored.size(); i++) {
            JSONObject f = stored.getJSONObject(i);
            files.add(Json.of("fileName", f.getString("fileName"), "fileUrl", req.abs(f.getString("fileUrl"))));
        }
        int way = report.getIntValue("inspectionWay");
        return Json.of("id", report.getIntValue("id"), "inspectionCode", report.getString("inspectionCode"),
                "countyId", shop.getIntValue("countyDeptId"), "countyName", shop.getString("countyName"),
                "operateManageDept", county == null ? "" : county.getString("deptName"),
                "deptId", shop.getIntValue("businessDeptId"), "deptName", shop.getString("shopName"),
                "areaId", shop.getIntValue("countyDeptId"), "shopId", shop.getIntValue("shopId"),
                "inspectionWay", way, "inspectionWayStr", way == 2 ? "视频检查" : "现场检查",
                "riskLevel", shop.getString("riskLevel"),
                "siteManagerId", manager == null ? 0 : manager.getIntValue("userId"),
                "siteManagerName", shop.getString("shopManagerName"),
                "operateUserId", inspector == null ? 0 : inspector.getIntValue("userId"),
                "operateUserName", inspector == null ? "" : inspector.getString("trueName"),
                "operateTime", report.getString("createTime"), "createTime", report.getString("createTime"),
                "existingProblem", report.getIntValue("existingProblem"), "explain", report.getString("explain"),
                "longitude", shop.getString("longitude"), "latitude", shop.getString("latitude"),
                "status", status(report), "feedback", "", "feedbackTime", "", "isSolved", "", "suggest", "",
                "solvedTime", "", "inspectionReportAccessories", files);
    }
}
