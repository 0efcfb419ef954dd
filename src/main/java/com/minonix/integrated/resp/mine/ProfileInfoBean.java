/*
 * Holds one user's profile: three role flags, user id, name and login id, a nested
 * ProfileUserInfo, business department names and id, and a shop id. Every value is a plain field
 * behind a getter and setter with no checks, so it is exactly what the caller or deserializer
 * supplied.
 */
package com.minonix.integrated.resp.mine;

import java.util.ArrayList;

public class ProfileInfoBean {


    /**
     * isGroupUser : true
     * isOperator : true
     * isSiter : true
     * businessDeptName : ["dept1","dept2"]
     * userId :
     * userName :
     * loginId :
     * user : {"userId", "mobilePhone", "userName", "email"}
     */

    private boolean isGroupUser;
    /**
     * Like isGroupUser above it, these role flags are primitives, so each reads false until
     * something sets it true.
     */
    private boolean isOperator;
    private boolean isSiter;
    private String userId;
    private String userName;
    private String loginId;
    /**
     * Stays null until setUser is called, so callers must check it before reading nested fields.
     */
    private ProfileUserInfo user;
    /**
     * Starts empty rather than null, and can hold several names, as in the two-entry sample above.
     */
    private ArrayList<String> businessDeptName = new ArrayList<>();
    /**
     * Shop and department ids are kept as text; nothing here parses or validates them.
     */
    private String shopId;
    private String businessDeptId;

    /**
     * The boolean accessors drop the "is" from the field name (isGroupUser / setGroupUser), so
     * JavaBean property tools see a property named groupUser.
     */
    public boolean isGroupUser() {
        return isGroupUser;
    }

    public void setGroupUser(boolean groupUser) {
        isGroupUser = groupUser;
    }

    public boolean isOperator() {
        return isOperator;
    }

    public void setOperator(boolean operator) {
        isOperator = operator;
    }

    public boolean isSiter() {
        return isSiter;
    }

    public void setSiter(boolean siter) {
        isSiter = siter;
    }

    public ArrayList<String> getBusinessDeptName() {
        return businessDeptName;
    }

    public void setBusinessDeptName(ArrayList<String> businessDeptName) {
        this.businessDeptName = businessDeptName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public ProfileUserInfo getUser() {
        return user;
    }

    public void setUser(ProfileUserInfo user) {
        this.user = user;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getBusinessDeptId() {
        return businessDeptId;
    }

    public void setBusinessDeptId(String businessDeptId) {
        this.businessDeptId = businessDeptId;
    }




}
