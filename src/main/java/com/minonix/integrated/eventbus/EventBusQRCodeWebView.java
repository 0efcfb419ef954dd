/*
 * Event object pairing an int message code with a string content value; until set, the code is 0
 * and the content null.
 */
package com.minonix.integrated.eventbus;

public class EventBusQRCodeWebView {
    private int message;
    private String valueContent;

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public String getValueContent() {
        return valueContent;
    }

    public void setValueContent(String valueContent) {
        this.valueContent = valueContent;
    }
}
