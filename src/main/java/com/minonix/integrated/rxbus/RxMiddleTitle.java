package com.minonix.integrated.rxbus;

/**
 * 网页标题变化事件：an int code and the page title that the toolbar shows.
 */
public class RxMiddleTitle {
    private final int message;
    private final String contentString;

    public RxMiddleTitle(int message, String contentString) {
        this.message = message;
        this.contentString = contentString;
    }

    public int getMessage() {
        return message;
    }

    public String getContentString() {
        return contentString;
    }
}
