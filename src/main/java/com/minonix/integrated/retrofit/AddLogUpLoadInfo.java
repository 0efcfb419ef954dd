package com.minonix.integrated.retrofit;

import android.app.Activity;

import java.util.HashMap;

/**
 * What one request carries for its error handling: the request code (what), the activity that
 * shows errors, whether to toast them, and the path, method and parameters that go into the log
 * upload when the request fails.
 */
public class AddLogUpLoadInfo {
    private Activity activity;
    private int what;
    private boolean isToastToUser;
    private String urlPath;
    private String requestMethod;
    private HashMap<String, Object> hashMapParameter;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public boolean isToastToUser() {
        return isToastToUser;
    }

    public void setToastToUser(boolean toastToUser) {
        isToastToUser = toastToUser;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public HashMap<String, Object> getHashMapParameter() {
        return hashMapParameter;
    }

    public void setHashMapParameter(HashMap<String, Object> hashMapParameter) {
        this.hashMapParameter = hashMapParameter;
    }
}
