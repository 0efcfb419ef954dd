/*
 * Callbacks a request handler provides for one request, identified by the int what: non-success
 * server replies, exceptions on the response or the request, uploading an error log, and
 * caller-specific handling of non-success data.
 */
package com.minonix.integrated.retrofit;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public interface ApiRequestListener<O> {
    void onErrorServerNotSuccessDataResponse(int what, boolean isToastToUser,Activity activity, String displayCode, String displayMessage);

    void onExceptionResponse(int what, int code,Activity activity, Exception exception);

    void onExceptionRequest(int what,Activity activity, Exception exception);

    void addLogInApiRequestListener(Context context, String _interfaceAddress,String _requestMethod,HashMap<String, Object> _requestParamObject,String _errorMessageMy);

    void handlerSomeThingNotSuccessDataForItSelf(int what, String displayCode,String displayMessage);
}
