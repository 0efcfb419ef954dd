/*
 * Carries one notice row as plain string and int fields, read and written only through getters and
 * setters, so the object does no checking of its own.
 */
package com.minonix.integrated.resp.main;

/**
 * 消息列表中的一条通知公告
 */
public class SysNotice {

    /**
     * noticeId : 1
     * noticeLabel : 通知公告
     * noticeTitle : 测试公告001
     * createTime : 2020-11-01 10:02:29
     * noticeImg : 图标地址
     * readed : 0 未读，1 已读
     * isTop : 1 置顶
     * remark : 简介
     * detailUrl : 详情页地址
     */

    private String noticeId;
    private String noticeLabel;
    private String noticeTitle;
    /**
     * Kept as the raw text shown in the sample above; nothing here parses it into a date type.
     */
    private String createTime;
    private String noticeImg;
    /**
     * Primitive int, so a notice whose data omits this flag reads as 0 rather than null.
     */
    private int readed;
    /**
     * Also a primitive int that defaults to 0 when absent; only the value 1 is documented as
     * meaning pinned.
     */
    private int isTop;
    private String remark;
    private String detailUrl;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNoticeImg() {
        return noticeImg;
    }

    public void setNoticeImg(String noticeImg) {
        this.noticeImg = noticeImg;
    }

    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
