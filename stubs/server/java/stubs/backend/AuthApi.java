// Login area of the back-end stand-in: picture captcha, login, logout, unregister, change password,
// and forgot-password by SMS code.
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Random;
import javax.imageio.ImageIO;

final class AuthApi {

    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    /** The app's own password rule (ChangePasswordActivity) and its default password, refused as a new one. */
    private static final String PASSWORD_RULE = "^[0-9a-zA-Z~!@#$%^&*_]{8,20}$";
    private static final String DEFAULT_PASSWORD = "12345678";

    private final Store store;
    private final Random random = new SecureRandom();

    AuthApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("GET", "/pub/authorisation/captcha/getCode/", this::captcha);
        r.api("POST", "/pub/authorisation/appLogin", this::login);
        r.api("POST", "/authorisation/logout", this::logout);
        r.api("POST", "/pub/user/unregister", this::unregister);
        r.api("PUT", "/system/user/profile/updatePwd", this::updatePwd);
        r.api("POST", "/pub/changePwd/sendSmsCode", this::sendSmsCode);
        r.api("POST", "/pub/changePwd/appSmsChangePwd", this::smsChangePwd);
    }

    /** {uuid, img}: img is the plain base64 of a PNG (no "data:" prefix) showing a 4-character code. */
    private Object captcha(Req req) throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        String uuid = store.newCaptcha(code.toString());
        return Json.of("uuid", uuid, "img", Base64.getEncoder().encodeToString(png(code.toString())));
    }

    private byte[] png(String code) throws IOException {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2F5FA));
        g.fillRect(0, 0, 120, 40);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            g.setStroke(new BasicStroke(1f));
            g.drawLine(random.nextInt(120), random.nextInt(40), random.nextInt(120), random.nextInt(40));
        }
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
            for (int i = 0; i < code.length(); i++) {
                g.setColor(new Color(20 + random.nextInt(120), 20 + random.nextInt(120), 60 + random.nextInt(150)));
                g.drawString(String.valueOf(code.charAt(i)), 10 + i * 27, 29 + random.nextInt(6) - 3);
            }
        } catch (Throwable noFonts) {
            // no font rendering on this JVM: the picture keeps only its noise; tests read the code via captchaCode()
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** {username, password, code, uuid, companyCode, deviceCode} -> {token}. */
    private Object login(Req req) throws IOException {
        String username = req.need("username", "用户名不能为空");
        String password = req.need("password", "密码不能为空");
        String code = req.need("code", "验证码不能为空");
        String expected = store.takeCaptcha(req.str("uuid"));
        if (expected == null) {
            throw ApiError.bad("验证码已失效");
        }
        if (!expected.equalsIgnoreCase(code)) {
            throw ApiError.bad("验证码错误");
        }
        JSONObject user = store.user(username);
        if (user == null || !password.equals(user.getString("password"))) {
            throw ApiError.bad("用户不存在/密码错误");
        }
        return Json.of("token", store.login(user, req.str("deviceCode")));
    }

    private Object logout(Req req) {
        store.logout(req.token());
        return "退出成功";
    }

    /** Removes the caller's account; the app sends its token although the path is under /pub/. */
    private Object unregister(Req req) {
        if (req.user() == null) {
            throw new ApiError("401", req.authError());
        }
        store.removeUser(req.user());
        return "注销成功";
    }

    /** {oldPassword, newPassword}. */
    private Object updatePwd(Req req) throws IOException {
        String oldPassword = req.need("oldPassword", "旧密码不能为空");
        String newPassword = req.need("newPassword", "新密码不能为空");
        JSONObject user = req.user();
        if (!oldPassword.equals(user.getString("password"))) {
            throw ApiError.bad("修改密码失败，旧密码错误");
        }
        if (newPassword.equals(oldPassword)) {
            throw ApiError.bad("新密码不能与旧密码相同");
        }
        checkNewPassword(newPassword);
        user.put("password", newPassword);
        return "修改成功";
    }

    /** {phone} -> {phone (masked), expireSeconds}; keeps a 6-digit code for that phone. */
    private Object sendSmsCode(Req req) throws IOException {
        String phone = req.str("phone");
        if (phone.isEmpty()) {
            throw ApiError.bad("手机号不能为空");
        }
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.bad("手机号格式不正确");
        }
        if (store.userByPhone(phone) == null) {
            throw ApiError.bad("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.putSms(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return Json.of("phone", phone.substring(0, 3) + "****" + phone.substring(7),
                "expireSeconds", store.smsTtlMillis / 1000);
    }

    /** {phone, code, password} as CallBackPsdActivity sends them. */
    private Object smsChangePwd(Req req) throws IOException {
        String phone = req.need("phone", "手机号不能为空");
        String code = req.str("code");
        String password = req.str("password");
        if (code.isEmpty()) {
            throw ApiError.bad("短信验证码不能为空");
        }
        if (password.isEmpty()) {
            throw ApiError.bad("新密码不能为空");
        }
        String expected = store.smsCode(phone);
        if (expected == null) {
            throw ApiError.bad("短信验证码已失效");
        }
        if (!expected.equals(code)) {
            throw ApiError.bad("短信验证码错误");
        }
        JSONObject user = store.userByPhone(phone);
        if (user == null) {
            throw ApiError.bad("该手机号未注册");
        }
        checkNewPassword(password);
        user.put("password", password);
        store.dropSms(phone);
        return "密码重置成功";
    }

    private static void checkNewPassword(String password) {
        if (DEFAULT_PASSWORD.equals(password)) {
            throw ApiError.bad("新密码不能为初始密码");
        }
        if (!password.matches(PASSWORD_RULE)) {
            throw ApiError.bad("密码须为8-20位字母、数字或~!@#$%^&*_");
        }
    }
}
