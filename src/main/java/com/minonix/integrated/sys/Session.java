/*
 * Keeps the current user's session in one process-wide object. Each persisted property is cached
 * in a field and written through to the default MMKV store under a p_ key. Getters reread the
 * store whenever the cached value is empty, or false for the boolean flags. readSettings fills the
 * cache at construction. Customer id, the download URL, the bottom navigation view and both push
 * flags live only in memory and are lost when the process ends. Static helpers forward activity
 * tracking to MianTaskManager.
 */
package com.minonix.integrated.sys;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.mmkv.MMKV;
import com.minonix.integrated.listener.MianTaskManager;
import com.minonix.integrated.listener.RxBus;
import com.minonix.integrated.retrofit.NetworkManager;
import com.minonix.integrated.rxbus.RxBusEventInfo;

import java.lang.ref.WeakReference;

public class Session {

    private final Context mContext;
    /**
     * Set by the first call to get; later calls return this instance and ignore their context
     * argument.
     */
    public static Session mInstance;

    /**
     * Only a reference held for other screens; it is never persisted.
     */
    private BottomNavigationView bottomNavigationViewInMan;

    /**
     * Neither push flag is written to MMKV, so both read false after a restart.
     */
    private boolean isPushToMyMessage;//是否显示消息
    private boolean isPushToMyMessageProce;//消息推送：是否弹提示框

    public boolean isPushToMyMessage() {
        return isPushToMyMessage;
    }

    public void setPushToMyMessage(boolean pushToMyMessage) {
        isPushToMyMessage = pushToMyMessage;
    }

    public boolean isPushToMyMessageProce() {
        return isPushToMyMessageProce;
    }

    public void setPushToMyMessageProce(boolean pushToMyMessageProce) {
        isPushToMyMessageProce = pushToMyMessageProce;
    }

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls build
     * only one Session.
     */
    public static synchronized Session get(Context context) {
        if (mInstance == null) {
            mInstance = new Session(context);
        }
        return mInstance;
    }

    public Session(Context context) {

        this.mContext = context;
        // Loads every persisted value up front, so fields are filled before any getter runs.
        readSettings();
    }

    private String token;

    /**
     * An empty cached token triggers a reread of p_token, so a token written elsewhere in the
     * store is picked up.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = MMKV.defaultMMKV().decodeString("p_token", "");
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        MMKV.defaultMMKV().encode("p_token", token);
        // The token is also mirrored into SharedPreferences under sp_token, so code reading
        // SPUtils sees the same value.
        SPUtils.getInstance().put("sp_token", token);
    }

    private String loginInfoUserName;

    public String getLoginInfoUserName() {

        if (TextUtils.isEmpty(loginInfoUserName)) {
            loginInfoUserName = MMKV.defaultMMKV().decodeString("p_login_username", "");
        }
        return loginInfoUserName;
    }

    public void setLoginInfoUserName(String loginInfoUserName) {
        this.loginInfoUserName = loginInfoUserName;
        MMKV.defaultMMKV().encode("p_login_username", loginInfoUserName);
    }

    private String loginInfoUserId;

    public String getLoginInfoUserId() {

        if (TextUtils.isEmpty(loginInfoUserId)) {
            loginInfoUserId = MMKV.defaultMMKV().decodeString("p_login_userid", "");
        }
        return loginInfoUserId;
    }

    public void setLoginInfoUserId(String loginInfoUserId) {
        this.loginInfoUserId = loginInfoUserId;
        MMKV.defaultMMKV().encode("p_login_userid", loginInfoUserId);
    }

    private String uuid;
    private String customerId;
    /**
     * A boxed Boolean; readSettings assigns it during construction, so isLogin can unbox it
     * afterwards.
     */
    private Boolean isLogin;
    private boolean isOperator = false;
    private boolean isSiter = false;
    private boolean isGroupUser = false;
    private String photoUrl;
    private String nickname;
    private String inputNameLastTime;
    private String truename;
    private String userPhone;
    private String userCreateBy;
    private String shopId;
    private String businessDeptId;

    private String downloadUrlCurrent;//用以缓存升级下载地址

    private void readSettings() {
        // When p_secrecyturl_agree has not been stored as true, a missing p_uuid loads as an empty
        // string. Only after it is true does the device id become the default.
        if (!MMKV.defaultMMKV().decodeBool("p_secrecyturl_agree")) {
            uuid = MMKV.defaultMMKV().decodeString("p_uuid", "");
        } else {
            uuid = MMKV.defaultMMKV().decodeString("p_uuid", DeviceUtils.getUniqueDeviceId());
        }
        // Only token, isLogin and the profile fields are preloaded; customerId stays null until
        // setCustomerId is called.
        token = MMKV.defaultMMKV().decodeString("p_token", "");
        isLogin = MMKV.defaultMMKV().decodeBool("p_islogin", false);
        LogUtils.d("itchen-->isLogin---readSettings--->" + isLogin);
        photoUrl = MMKV.defaultMMKV().decodeString("p_photourl", "");
        isOperator = MMKV.defaultMMKV().decodeBool("p_isoperator", false);
        isSiter = MMKV.defaultMMKV().decodeBool("p_issiter", false);
        isGroupUser = MMKV.defaultMMKV().decodeBool("p_isgroupuser", false);
        nickname = MMKV.defaultMMKV().decodeString("p_nickname", "");
        inputNameLastTime = MMKV.defaultMMKV().decodeString("p_inputnamelasttime", "");
        truename = MMKV.defaultMMKV().decodeString("p_truename", "");
        userPhone = MMKV.defaultMMKV().decodeString("p_userphone", "");
        userCreateBy = MMKV.defaultMMKV().decodeString("p_usercreateby", "");
        shopId = MMKV.defaultMMKV().decodeString("p_shopid", "");
        businessDeptId = MMKV.defaultMMKV().decodeString("p_businessdeptid", "");
    }

    //结束所有的Activity
    public static void finishAllActivity(Context context) {
        // Delegates to the task manager, which owns the stack of tracked activities.
        MianTaskManager.getInstance(context).finishAllActivity();
    }

    //将Activity加入管理栈
    public static void pushOneActivity(Activity context) {
        // Wrapped in a WeakReference so the manager's stack does not keep a destroyed activity
        // from being collected.
        MianTaskManager.getInstance(context).pushOneActivity(new WeakReference<Activity>(context));
    }

    /**
     * A cached false rereads p_islogin, but a cached true is returned without checking the store
     * again.
     */
    public Boolean isLogin() {
        if (!isLogin) {
            isLogin = MMKV.defaultMMKV().decodeBool("p_islogin", false);
        }
        return isLogin;
    }

    public void setLogin(Boolean login) {
        this.isLogin = login;
        MMKV.defaultMMKV().encode("p_islogin", login);
        LogUtils.d("itchen-->setLogin->" + login);
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * An empty uuid is filled from p_uuid. If that key is absent, the unique device id becomes the
     * value, or the Android ID when the device id is empty.
     */
    public String getUuid() {
        if (TextUtils.isEmpty(uuid)) {
            if (!TextUtils.isEmpty(DeviceUtils.getUniqueDeviceId())) {
                uuid = MMKV.defaultMMKV().decodeString("p_uuid", DeviceUtils.getUniqueDeviceId());
            } else {
                uuid = MMKV.defaultMMKV().decodeString("p_uuid", DeviceUtils.getAndroidID());
            }
        }
        return uuid;
    }

    /**
     * Passing null or an empty string stores the device id in p_uuid but leaves the field empty.
     * The next getUuid then reads that device id back from the store.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
        if (!TextUtils.isEmpty(uuid)) {
            MMKV.defaultMMKV().encode("p_uuid", uuid);
        } else {
            MMKV.defaultMMKV().encode("p_uuid", DeviceUtils.getUniqueDeviceId());
        }
    }

    /**
     * Hands the prefix to NetworkManager for the current process and writes it to two keys:
     * public_url_prefix and public_url_prefix_lasttime.
     */
    public void setPublic_url_prefix(String public_url_prefix) {
        NetworkManager.getInstance().setPublic_url_prefix_form_aapLogin(public_url_prefix);
        MMKV.defaultMMKV().encode("public_url_prefix", public_url_prefix);
        MMKV.defaultMMKV().encode("public_url_prefix_lasttime", public_url_prefix);
    }

    public String getDownloadUrlCurrent() {
        return downloadUrlCurrent;
    }

    public void setDownloadUrlCurrent(String downloadUrlCurrent) {
        this.downloadUrlCurrent = downloadUrlCurrent;
    }

    /**
     * Same pattern as isLogin: false rereads p_isoperator, while true stays cached.
     */
    public boolean isOperator() {
        if (!isOperator) {
            isOperator = MMKV.defaultMMKV().decodeBool("p_isoperator", false);
        }
        return isOperator;
    }

    public void setOperator(boolean operator) {
        isOperator = operator;
        MMKV.defaultMMKV().encode("p_isoperator", operator);
    }

    /**
     * Once true in memory, the stored p_issiter value is no longer consulted.
     */
    public boolean isSiter() {
        if (!isSiter) {
            isSiter = MMKV.defaultMMKV().decodeBool("p_issiter", false);
        }
        return isSiter;
    }

    public void setSiter(boolean siter) {
        isSiter = siter;
        MMKV.defaultMMKV().encode("p_issiter", siter);
    }

    /**
     * Rereads p_isgroupuser only while the cached flag is false.
     */
    public boolean isGroupUser() {
        if (!isGroupUser) {
            isGroupUser = MMKV.defaultMMKV().decodeBool("p_isgroupuser", false);
        }
        return isGroupUser;
    }

    public void setGroupUser(boolean groupUser) {
        isGroupUser = groupUser;
        MMKV.defaultMMKV().encode("p_isgroupuser", groupUser);
    }

    public String getPhotoUrl() {
        if (TextUtils.isEmpty(photoUrl)) {
            photoUrl = MMKV.defaultMMKV().decodeString("p_photourl", "");
        }
        return photoUrl;
    }

    /**
     * Persists first, then posts RxBus event code 16 with the new URL, so subscribers that read
     * getPhotoUrl already see the stored value.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        MMKV.defaultMMKV().encode("p_photourl", photoUrl);
        // 16：头像更新事件
        RxBus.getInstance().post(new RxBusEventInfo(16, photoUrl));
    }

    public String getNickName() {
        if (TextUtils.isEmpty(nickname)) {
            nickname = MMKV.defaultMMKV().decodeString("p_nickname", "");
        }
        return nickname;
    }

    /**
     * A null or empty nickname is stored as an empty string, which the getter treats as absent and
     * rereads.
     */
    public void setNickName(String nickname) {
        this.nickname = nickname;
        if (!TextUtils.isEmpty(nickname)) {
            MMKV.defaultMMKV().encode("p_nickname", nickname);
        } else {
            MMKV.defaultMMKV().encode("p_nickname", "");
        }
    }

    public String getInputNameLastTime() {
        if (TextUtils.isEmpty(inputNameLastTime)) {
            // Unlike the other getters, no default value is passed for a missing key.
            inputNameLastTime = MMKV.defaultMMKV().decodeString("p_inputnamelasttime");
        }
        return inputNameLastTime;
    }

    /**
     * An empty cached phone rereads p_userphone, so clearing it with an empty string makes every
     * call hit the store.
     */
    public String getUserPhone() {
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = MMKV.defaultMMKV().decodeString("p_userphone", "");
        }
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        MMKV.defaultMMKV().encode("p_userphone", userPhone);
    }

    public String getUserCreateBy() {
        if (TextUtils.isEmpty(userCreateBy)) {
            userCreateBy = MMKV.defaultMMKV().decodeString("p_usercreateby", "");
        }
        return userCreateBy;
    }

    public void setUserCreateBy(String userCreateBy) {
        this.userCreateBy = userCreateBy;
        MMKV.defaultMMKV().encode("p_usercreateby", userCreateBy);
    }

    /**
     * Written through to p_inputnamelasttime like the other profile fields.
     */
    public void setInputNameLastTime(String inputNameLastTime) {
        this.inputNameLastTime = inputNameLastTime;
        MMKV.defaultMMKV().encode("p_inputnamelasttime", inputNameLastTime);
    }

    public String getTrueName() {
        if (TextUtils.isEmpty(truename)) {
            truename = MMKV.defaultMMKV().decodeString("p_truename", "");
        }
        return truename;
    }

    public void setTrueName(String truename) {
        this.truename = truename;
        MMKV.defaultMMKV().encode("p_truename", truename);
    }

    /**
     * The shop and business department ids follow the same empty-then-reread pattern, using the
     * p_shopid and p_businessdeptid keys.
     */
    public String getShopId() {
        if (TextUtils.isEmpty(shopId)) {
            shopId = MMKV.defaultMMKV().decodeString("p_shopid", "");
        }
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
        MMKV.defaultMMKV().encode("p_shopid", shopId);
    }

    public String getBusinessDeptId() {
        if (TextUtils.isEmpty(businessDeptId)) {
            businessDeptId = MMKV.defaultMMKV().decodeString("p_businessdeptid", "");
        }
        return businessDeptId;
    }

    public void setBusinessDeptId(String businessDeptId) {
        this.businessDeptId = businessDeptId;
        MMKV.defaultMMKV().encode("p_businessdeptid", businessDeptId);
    }

    public BottomNavigationView getBottomNavigationViewInMan() {
        return bottomNavigationViewInMan;
    }

    /**
     * Stored as a plain reference for the life of the singleton, not persisted.
     */
    public void setBottomNavigationViewInMan(BottomNavigationView bottomNavigationViewInMan) {
        this.bottomNavigationViewInMan = bottomNavigationViewInMan;
    }


}
