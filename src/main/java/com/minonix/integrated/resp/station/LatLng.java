/*
 * Holds a location result for a web page, with latitude and longitude kept as strings, so no
 * numeric rounding or range check happens here; address may be null.
 */
package com.minonix.integrated.resp.station;

/**
 * 回传给 H5 的定位结果：纬度、经度和地址
 */
public class LatLng {

    private String lat;//纬度
    private String lng;//经度
    private String address;//地址

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
