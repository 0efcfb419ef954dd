/*
 * Carries a group head's display name and that person's station name as two strings, with plain
 * accessors and no defaults or validation.
 */
package com.minonix.integrated.resp.station;

public class  RunManGroupHeadManBean{
    private String headManName;
    private String headManStationName;

    public String getHeadManName() {
        return headManName;
    }

    public void setHeadManName(String headManName) {
        this.headManName = headManName;
    }

    public String getHeadManStationName() {
        return headManStationName;
    }

    public void setHeadManStationName(String headManStationName) {
        this.headManStationName = headManStationName;
    }
}
