/*
 * Holds the profile user record as nine string fields with plain accessors; values pass through
 * unchanged, with no formatting or masking applied here.
 */
package com.minonix.integrated.resp.mine;

/**
 * 个人资料中的用户信息（profile 接口的 user 节点）
 */
public class ProfileUserInfo {

    /**
     * userId : 1
     * trueName : 真实姓名
     * nickName : 昵称
     * sex : 性别，取值见 UserGenderInfoType
     * avatar : 头像地址
     * phonenumber : 手机号
     * email : 邮箱
     * idCard : 身份证号
     * createBy : 创建者
     */

    private String userId;
    /**
     * Kept separate from nickName; both are plain strings, and either is null if the data omits
     * it.
     */
    private String trueName;
    private String nickName;
    /**
     * Stored as a string, not a number or enum, so comparisons against the gender type values must
     * use string equality.
     */
    private String sex;
    private String avatar;
    /**
     * The field name matches the key listed in the sample above, written as one lowercase word.
     */
    private String phonenumber;
    private String email;
    /**
     * Kept as a string, which preserves leading zeros and any non-digit characters in the
     * identifier.
     */
    private String idCard;
    private String createBy;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
}
