// User area of the back-end stand-in: the logged-in user's profile and avatar upload.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

final class UserApi {

    private final Store store;

    UserApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("GET", "/system/user/profile/", this::profile);
        r.api("POST", "/system/user/profile/avatar", this::avatar);
    }

    /**
     * ProfileInfoBean: {userId, userName, loginId, isOperator, isSiter, isGroupUser, businessDeptName[],
     * shopId, businessDeptId, user: ProfileUserInfo{userId, userName, trueName, nickName, sex, avatar,
     * phonenumber, email, idCard, createBy, deptName}}.
     */
    private Object profile(Req req) {
        JSONObject u = req.user();
        JSONArray depts = u.getJSONArray("businessDeptName");
        JSONObject info = Json.of(
                "userId", u.getString("userId"),
                "userName", u.getString("userName"),
                "trueName", u.getString("trueName"),
                "nickName", u.getString("nickName"),
                "sex", u.getString("sex"),
                "avatar", req.abs(u.getString("avatar")),
                "phonenumber", u.getString("phonenumber"),
                "email", u.getString("email"),
                "idCard", u.getString("idCard"),
                "createBy", u.getString("createBy"),
                "deptName", depts == null || depts.isEmpty() ? "" : depts.getString(0));
        return Json.of(
                "userId", u.getString("userId"),
                "userName", u.getString("userName"),
                "loginId", u.getString("userName"),
                "isOperator", u.getBooleanValue("isOperator"),
                "isSiter", u.getBooleanValue("isSiter"),
                "isGroupUser", u.getBooleanValue("isGroupUser"),
                "businessDeptName", depts == null ? new JSONArray() : depts,
                "shopId", u.getString("shopId"),
                "businessDeptId", u.getString("businessDeptId"),
                "user", info);
    }

    /** Multipart part "avatarfile" (an image) -> {url}; the file is served at /files/{name}. */
    private Object avatar(Req req) throws IOException {
        Req.Part part = req.needPart("avatarfile", "上传图片不能为空");
        String name = part.filename.toLowerCase();
        if (!name.matches(".*\\.(png|jpg|jpeg|gif|bmp|webp)")) {
            name = imageExtension(part.bytes);
            if (name == null) {
                throw ApiError.bad("文件格式不正确，请上传bmp/gif/jpg/jpeg/png格式图片");
            }
        }
        String stored = store.putFile("avatar-" + req.user().getString("userId"), name, part.bytes);
        req.user().put("avatar", "/files/" + stored);
        return Json.of("url", req.abs("/files/" + stored));
    }

    /** ".png" / ".jpg" / ".gif" / ".bmp" from the file's first bytes, or null when it is no image. */
    private static String imageExtension(byte[] b) {
        if (b.length > 3 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return ".png";
        }
        if (b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            return ".jpg";
        }
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return ".gif";
        }
        return b.length > 1 && b[0] == 'B' && b[1] == 'M' ? ".bmp" : null;
    }
}
