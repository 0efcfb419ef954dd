// Common area of the back-end stand-in: file upload and download (with byte ranges), latest app version,
// operation logs.
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CommonApi {

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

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
        if (f == null) {
            return Reply.notFound(req.path);
        }
        // Like a file server, a "Range: bytes=from-[to]" request gets that part (206); download
        // managers such as Aria ask for "bytes=0-" and resume only when the server answers so.
        Matcher range = RANGE.matcher(req.requestHeader("Range") == null ? "" : req.requestHeader("Range").trim());
        if (!range.matches()) {
            return Reply.bytes(f.type, f.bytes);
        }
        int from = Integer.parseInt(range.group(1));
        int to = range.group(2).isEmpty() ? f.bytes.length - 1 : Math.min(Integer.parseInt(range.group(2)), f.bytes.length - 1);
        if (from > to) {
            Reply unsatisfiable = new Reply(416, "text/plain;charset=utf-8", new byte[0]);
            unsatisfiable.headers.put("Content-Range", "bytes */" + f.bytes.length);
            return unsatisfiable;
        }
        Reply part = new Reply(206, f.type, Arrays.copyOfRange(f.bytes, from, to + 1));
        part.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + f.bytes.length);
        return part;
    }
}
