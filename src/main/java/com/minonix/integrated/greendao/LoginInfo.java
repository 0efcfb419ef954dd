/*
 * Holds one logged-in user's record: a Long customerId key plus thirteen String fields covering
 * token, identity, contact and profile data. The fourteen-argument constructor fills every field
 * in a fixed parameter order, so adding or moving a column means changing that order in step. The
 * no-argument constructor leaves every field null for setter-based filling.
 */
package com.minonix.integrated.greendao;

/**
 * 登录信息（本地数据库表 LOGININFO），customerId 是主键
 */
public class LoginInfo {

    /**
     * Nullable Long key, so a record can be built before an id is known.
     */
    private Long customerId;
    /**
     * The timestamp is kept as text, so ordering or comparing two values needs parsing unless both
     * share one fixed format.
     */
    private String timeStampCurrent;
    private String uuid;
    /**
     * The session token is read and replaced only through the plain getter and setter, with no
     * checks on its value.
     */
    private String userToken;
    private String trueName;
    private String customerInfoId;
    private String loginName;
    private String email;
    private String photoUrl;
    /**
     * The password is stored exactly as passed to setPassword or the constructor; this class does
     * no hashing or masking.
     */
    private String password;
    private String createBy;
    private String nickName;
    private String idCard;
    private String phonenumber;

    public LoginInfo() {
    }

    /**
     * LoginInfoDao.readEntity 使用，参数顺序与表的列顺序一致
     */
    public LoginInfo(Long customerId, String timeStampCurrent, String uuid, String userToken, String trueName, String customerInfoId, String loginName, String email, String photoUrl, String password, String createBy, String nickName, String idCard, String phonenumber) {
        // Each parameter is assigned to the field of the same name and nothing is validated, so a
        // null argument leaves that field null.
        this.customerId = customerId;
        this.timeStampCurrent = timeStampCurrent;
        this.uuid = uuid;
        this.userToken = userToken;
        this.trueName = trueName;
        this.customerInfoId = customerInfoId;
        this.loginName = loginName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.password = password;
        this.createBy = createBy;
        this.nickName = nickName;
        this.idCard = idCard;
        this.phonenumber = phonenumber;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getTimeStampCurrent() {
        return timeStampCurrent;
    }

    public void setTimeStampCurrent(String timeStampCurrent) {
        this.timeStampCurrent = timeStampCurrent;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getCustomerInfoId() {
        return customerInfoId;
    }

    public void setCustomerInfoId(String customerInfoId) {
        this.customerInfoId = customerInfoId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
}
