/*
 * Carries one team member's name and station name plus an int selection flag. The flag is stored
 * as given, and nothing here limits it to 0 or 1.
 */
package com.minonix.integrated.resp.station;

public class RunManGroupTeamManBean {
    private int isChecked;// 是否选中
    private String teamManName;
    private String teamManStationName;

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getTeamManName() {
        return teamManName;
    }

    public void setTeamManName(String teamManName) {
        this.teamManName = teamManName;
    }

    public String getTeamManStationName() {
        return teamManStationName;
    }

    public void setTeamManStationName(String teamManStationName) {
        this.teamManStationName = teamManStationName;
    }
}
