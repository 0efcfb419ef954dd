/*
 * Checked exception carrying a display code and display message for an API failure, plus,
 * optionally, the AddLogUpLoadInfo and ApiRequestSubListener that ErrorConsumer uses to route it
 * back to the request's callbacks.
 */
package com.minonix.integrated.retrofit;

public class ApiException extends Exception {
    private String displayCode;
    private String displayMessage;
    private AddLogUpLoadInfo addLogUpLoadInfo;
    private ApiRequestSubListener apiRequestSubListener;

    public ApiException(String displayCode, String displayMessage, AddLogUpLoadInfo addLogUpLoadInfo, ApiRequestSubListener apiRequestSubListenerMy) {
        // No message is passed to Exception, so getMessage() stays null and the text is read
        // through getDisplayMessage().
        super();
        this.displayCode = displayCode;
        this.displayMessage = displayMessage;
        this.addLogUpLoadInfo = addLogUpLoadInfo;
        this.apiRequestSubListener = apiRequestSubListenerMy;
    }

    /**
     * Leaves the log info and listener null; ErrorConsumer builds this form for locally mapped
     * failures and skips the listener callbacks when the listener is null.
     */
    public ApiException(String displayCode, String displayMessage) {
        super();
        this.displayCode = displayCode;
        this.displayMessage = displayMessage;
    }


    public String getDisplayCode() {
        return displayCode;
    }

    public void setDisplayCode(String displayCode) {
        this.displayCode = displayCode;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public AddLogUpLoadInfo getAddLogUpLoadInfo() {
        return addLogUpLoadInfo;
    }

    public void setAddLogUpLoadInfo(AddLogUpLoadInfo addLogUpLoadInfo) {
        this.addLogUpLoadInfo = addLogUpLoadInfo;
    }

    public ApiRequestSubListener getApiRequestSubListener() {
        return apiRequestSubListener;
    }

    public void setApiRequestSubListener(ApiRequestSubListener apiRequestSubListenerMy) {
        this.apiRequestSubListener = apiRequestSubListenerMy;
    }
}
