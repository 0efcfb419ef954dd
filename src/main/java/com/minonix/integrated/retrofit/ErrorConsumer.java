/*
 * RxJava error handler whose subclasses supply error(ApiException). An ApiException is first
 * offered to the listener it carries and then passed to error. Any other throwable is mapped to a
 * new ApiException with a local code, passed to error, and then reported through the shared log
 * upload path of ApiRequestSubListener.
 */
package com.minonix.integrated.retrofit;

import android.net.ParseException;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.utils.CommUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.json.JSONException;

public abstract class ErrorConsumer implements Consumer<Throwable> {

    /**
     * Local codes for failures that produced no server reply: 30000 for anything unclassified,
     * 30001 for parse errors and 30002 for network errors.
     */
    public static final String UNKNOWN = "30000";
    public static final String PARSE_ERROR = "30001";
    public static final String NETWORK_ERROR = "30002";

    public ErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // A null throwable is ignored, and error is not called.
        if (!ObjectUtils.isEmpty(throwable)) {
            if (throwable instanceof ApiException) {
                LogUtils.d("apilog-->是(ApiException)" + throwable.getClass().getName().toString()
                        + "--code=>" + ((ApiException) throwable).getDisplayCode()
                        + "--message=>" + ((ApiException) throwable).getDisplayMessage());
                if (!ObjectUtils.isEmpty((ApiException) throwable)) {
                    // Without a listener, for example an exception built with the two-argument
                    // constructor, the callbacks are skipped and only error runs.
                    if (((ApiException) throwable).getApiRequestSubListener() != null) {
                        // A what of 1 suppresses both listener callbacks, but error is still
                        // called below.
                        if (((ApiException) throwable).getAddLogUpLoadInfo().getWhat() != 1) {
                            ((ApiException) throwable).getApiRequestSubListener().onErrorServerNotSuccessDataResponse(
                                    ((ApiException) throwable).getAddLogUpLoadInfo().getWhat(),
                                    ((ApiException) throwable).getAddLogUpLoadInfo().isToastToUser(),
                                    ((ApiException) throwable).getAddLogUpLoadInfo().getActivity(),
                                    ((ApiException) throwable).getDisplayCode(), ((ApiException) throwable).getDisplayMessage());
                        }
                        if (((ApiException) throwable).getAddLogUpLoadInfo().getWhat() != 1) {
                            ((ApiException) throwable).getApiRequestSubListener().handlerSomeThingNotSuccessDataForItSelf(
                                    ((ApiException) throwable).getAddLogUpLoadInfo().getWhat(),
                                    ((ApiException) throwable).getDisplayCode(), ((ApiException) throwable).getDisplayMessage());
                        }
                    }
                    error((ApiException) throwable);
                }
            } else {
                LogUtils.d("apilog-->非ApiException报错->" + throwable.getClass().getName().toString()
                        + "--getLocalizedMessage2==>" + throwable.getLocalizedMessage());

                // Mapping example: a SocketTimeoutException with message timeout becomes
                // ApiException("30002", "timeout"), a JSONException gets 30001, and an
                // IllegalStateException falls through to 30000.
                if (throwable instanceof JSONException
                        || throwable instanceof ParseException) {
                    methodErrorMyThrowable(new ApiException(PARSE_ERROR, throwable.getMessage()));
                } else if (throwable instanceof ConnectException) {
                    methodErrorMyThrowable(new ApiException(NETWORK_ERROR, throwable.getMessage()));
                } else if (throwable instanceof UnknownHostException
                        || throwable instanceof SocketTimeoutException) {
                    methodErrorMyThrowable(new ApiException(NETWORK_ERROR, throwable.getMessage()));
                } else {
                    methodErrorMyThrowable(new ApiException(UNKNOWN, throwable.getMessage()));
                }
            }
        }
    }

    protected abstract void error(ApiException e);

    /**
     * Calls error first, then submits a log with the application context, the label
     * error_customer_mythrowable and a map holding the code under addLogCode; that upload still
     * goes through the filters and the 120-second limit of ApiRequestSubListener.
     */
    private void methodErrorMyThrowable(ApiException apiException) {
        if (!ObjectUtils.isEmpty(apiException)) {
            error(apiException);

            HashMap<String, Object> hashMapMy = new HashMap<>();
            hashMapMy.put("addLogCode", apiException.getDisplayCode());
            new ApiRequestSubListener<Throwable>() {
            }.addLogInApiRequestListener(
                    Utils.getApp(),
                    "error_customer_mythrowable",
                    "POST",
                    hashMapMy,
                    CommUtils.addLogFormatException(apiException)
            );
        }
    }
}
