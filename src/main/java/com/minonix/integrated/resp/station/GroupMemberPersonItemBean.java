/*
 * Holds one member-management entry: a person's name and a site name, as two Strings with plain
 * accessors.
 */
package com.minonix.integrated.resp.station;

/**
 * 成员管理的网点
 */

public class GroupMemberPersonItemBean {

    /**
     * personName : J005
     * staionName :
     */

    private String personName;
    /**
     * Can be empty, as the sample shows, so display code should allow a blank site name.
     */
    private String staionName;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getStaionName() {
        return staionName;
    }

    public void setStaionName(String staionName) {
        this.staionName = staionName;
    }
}
