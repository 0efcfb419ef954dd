// Common area of the back-end stand-in: file upload and download, latest app version, operation logs.
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

final class CommonApi {

    private final Store store;
    private final FileHost files;

    CommonApi(Store store, FileHost files) {
        this.store = store;
        this.files = files;
    }

    void register(Router r) {
        r.api("POST", "/common/minio/upload", this::upload);
        // Open: the app checks for a new version on the login screen, before anyone signs in.
        r.api("GET", "/system/software/getLatestSofyware/{appType}", this::latestSoftware).open();
        r.api("POST", "/monitor/operlog/save", this::saveOperLog).open();
        r.page("GET", "/files/{name}", this::file);
    }

    /** Multipart part "file" -> FileSingleUpLoadBean {url, fileName ("/files/<name>"), newFileName, originalFilename}. */
    private Object upload(Req req) throws IOException {
        Req.Part part = req.needPart("file", "上传文件不能为空");
        String stored = store.putFile("upload", part.filename, part.bytes);
        return Json.of("url", req.abs("/files/" + stored), "fileName", "/files/" + stored,
                "newFileName", stored, "originalFilename", part.filename);
    }

    /** AppInfoForUpdate {softwareVersion (an int as string), downloadUrl (on the file host), appType, remark}. */
    private Object latestSoftware(Req req) {
        JSONObject sw = null;
        for (JSONObject row : store.table("software")) {
            if (row.getString("appType").equals(req.var("appType"))
                    && (sw == null || row.getIntValue("softwareVersion") > sw.getIntValue("softwareVersion"))) {
                sw = row;
            }
        }
        if (sw == null) {
            throw ApiError.bad("未找到该类型的软件版本");
        }
        return Json.of("appType", sw.getString("appType"), "softwareVersion", sw.getString("softwareVersion"),
                "downloadUrl", files.url(req, sw.getString("downloadUrl")), "remark", sw.getString("remark"));
    }

    /** Keeps the posted log (token optional: the app also reports failures before login). */
    private Object saveOperLog(Req req) throws IOException {
        JSONObject log = new JSONObject(true);
        log.put("operId", store.operLogs().size() + 1);
        log.putAll(req.json());
        log.put("userId", req.user() == null ? null : req.user().getString("userId"));
        log.put("receivedTime", Store.now());
        store.addOperLog(log);
        return "操作成功";
    }

    private Object file(Req req) {
        Store.StoredFile f = store.file(req.var("name"));
        return f == null ? Reply.notFound(req.path) : Reply.bytes(f.type, f.bytes);
    }
}
