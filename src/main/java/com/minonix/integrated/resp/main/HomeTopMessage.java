/*
 * Parcelable notice record with a creation time, numeric id, label, title and detail URL. It also
 * implements IMarqueeItem, so a marquee view receives the title as its text. All three
 * serialization methods read and write the fields in the same order, and CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.minonix.integrated.resp.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.minonix.integrated.views.mqv.IMarqueeItem;

/***HOME APP
 * Data Module
 ***/
public class HomeTopMessage implements Parcelable, IMarqueeItem {

    /**
     * createTime : 2020-11-01 10:02:29
     * noticeId : 1
     * noticeLabel : 02
     * noticeTitle : 测试公告002
     */

    private String createTime;
    private int noticeId;
    private String noticeLabel;
    private String noticeTitle;

    /**
     * Written to the parcel last, after noticeTitle.
     */
    private String detailUrl;

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeLabel() {
        return noticeLabel;
    }

    public void setNoticeLabel(String noticeLabel) {
        this.noticeLabel = noticeLabel;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    /**
     * Returns 0 because only strings and an int are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is createTime, noticeId, noticeLabel, noticeTitle, detailUrl. readFromParcel
        // and the Parcel constructor must read in the same order.
        dest.writeString(this.createTime);
        dest.writeInt(this.noticeId);
        dest.writeString(this.noticeLabel);
        dest.writeString(this.noticeTitle);
        dest.writeString(this.detailUrl);
    }

    /**
     * Overwrites every field of an existing object. It mirrors the constructor below, so a change
     * to the write order has to be made in all three places.
     */
    public void readFromParcel(Parcel source) {
        this.createTime = source.readString();
        this.noticeId = source.readInt();
        this.noticeLabel = source.readString();
        this.noticeTitle = source.readString();
        this.detailUrl = source.readString();
    }

    /**
     * Leaves the strings null and noticeId at 0 until the setters or readFromParcel fill them.
     */
    public HomeTopMessage() {
    }

    /**
     * Used by CREATOR.
     */
    protected HomeTopMessage(Parcel in) {
        this.createTime = in.readString();
        this.noticeId = in.readInt();
        this.noticeLabel = in.readString();
        this.noticeTitle = in.readString();
        this.detailUrl = in.readString();
    }

    /**
     * Required by Parcel to rebuild notices, for example from a typed list or an Intent extra.
     */
    public static final Parcelable.Creator<HomeTopMessage> CREATOR = new Parcelable.Creator<HomeTopMessage>() {
        @Override
        public HomeTopMessage createFromParcel(Parcel source) {
            return new HomeTopMessage(source);
        }

        @Override
        public HomeTopMessage[] newArray(int size) {
            return new HomeTopMessage[size];
        }
    };

    /**
     * Returns the raw noticeTitle, so the marquee gets null when no title was set.
     */
    @Override
    public CharSequence marqueeMessage() {
        return this.noticeTitle;
    }
}
