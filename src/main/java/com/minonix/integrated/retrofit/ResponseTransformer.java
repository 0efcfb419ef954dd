/*
 * Maps a stream of HttpEntitySK wrappers to their data, recording failures through the listener
 * before they become errors. onErrorResumeNext handles failures from upstream. flatMap then sorts
 * each wrapper into success, a "200" without data, another code, or a null wrapper, and each
 * failure case logs its own message. Subscription happens on the IO scheduler and results arrive
 * on the Android main thread.
 */
package com.minonix.integrated.retrofit;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.minonix.integrated.resp.HttpEntitySK;
import com.minonix.integrated.utils.CommUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Unwraps the data of a response with code "200"; any other code or upstream error is logged
 * through the listener and becomes an ApiException.
 */
public class ResponseTransformer<SucceedData> implements ObservableTransformer<HttpEntitySK<SucceedData>, SucceedData> {
    /**
     * Supply the URL path, request method, parameters and context for each log entry, and travel
     * with every ApiException created here.
     */
    protected AddLogUpLoadInfo addLogUpLoadInfo;
    protected ApiRequestSubListener<SucceedData> apiRequestSubListener;

    public ResponseTransformer(AddLogUpLoadInfo addLogUpLoadInfo,ApiRequestSubListener<SucceedData> apiRequestSubListener) {
        this.addLogUpLoadInfo = addLogUpLoadInfo;
        this.apiRequestSubListener = apiRequestSubListener;
    }

    @Override
    public ObservableSource<SucceedData> apply(Observable<HttpEntitySK<SucceedData>> httpResponseObservable) {
        return httpResponseObservable
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends HttpEntitySK<SucceedData>>>() {
                    @Override
                    public ObservableSource<? extends HttpEntitySK<SucceedData>> apply(Throwable e) throws Exception {
                        if (e!=null) {
                            if (apiRequestSubListener != null) {
                                // This log entry uses the application context from Utils.getApp(),
                                // while the flatMap entries use the activity from
                                // addLogUpLoadInfo.
                                apiRequestSubListener.addLogInApiRequestListener(Utils.getApp(),addLogUpLoadInfo.getUrlPath(), addLogUpLoadInfo.getRequestMethod(), addLogUpLoadInfo.getHashMapParameter(), "onErrorResumeNext之中的-" + CommUtils.addLogFormatException((Exception) e));
                            }
                        }
                        // Whatever the cause, subscribers see code "30003" and a fixed message;
                        // the original exception text goes only to the log entry above.
                        return Observable.error(new ApiException("30003", "数据响应异常",addLogUpLoadInfo,apiRequestSubListener));
                    }
                })
                .flatMap(new Function<HttpEntitySK<SucceedData>, ObservableSource<SucceedData>>() {
                    @Override
                    public ObservableSource<SucceedData> apply(HttpEntitySK<SucceedData> successData) throws Exception {
                        if (successData != null) {
                            // A code of "200" with non-null data is the only case that emits a
                            // value; e.g. code "500" goes to the else branch below.
                            if (TextUtils.equals("200",successData.getCode())) {
                                if(successData.getData()!=null){
                                    return Observable.just(successData.getData());
                                }
                                // A "200" response with null data is logged, including the whole
                                // entity, then fails with the server's code and message.
                                if (apiRequestSubListener != null) {
                                    apiRequestSubListener.addLogInApiRequestListener(addLogUpLoadInfo.getActivity(),addLogUpLoadInfo.getUrlPath(), addLogUpLoadInfo.getRequestMethod(), addLogUpLoadInfo.getHashMapParameter(), "successData=是空值" + successData.toString());
                                }
                                //拿不到值的时候，不仅仅要返回不会现崩溃
                                // 还要直接让整个Observable崩溃，因为他的内部运行报错了
                                //否则，后续的流程还会无感知的继续执行
                                return Observable.error(new ApiException(successData.getCode(), successData.getMsg(),addLogUpLoadInfo,apiRequestSubListener));
                            } else {
                                // This entry is written only when both the listener and the upload
                                // info exist, and records the server message plus the whole
                                // entity.
                                if (apiRequestSubListener != null &&addLogUpLoadInfo !=null) {
                                    apiRequestSubListener.addLogInApiRequestListener(addLogUpLoadInfo.getActivity(),addLogUpLoadInfo.getUrlPath(), addLogUpLoadInfo.getRequestMethod(), addLogUpLoadInfo.getHashMapParameter(), "responseData.getMessage()=>" + successData.getMsg() + "#allData=>" + successData.toString());
                                }
                                return Observable.error(new ApiException(successData.getCode(), successData.getMsg(),addLogUpLoadInfo,apiRequestSubListener));
                            }
                        }

                        // Reached only for a null wrapper; the log call is wrapped so that a
                        // failure while logging is printed rather than replacing the error
                        // returned next.
                        try {
                            if (apiRequestSubListener != null &&addLogUpLoadInfo !=null) {
                                apiRequestSubListener.addLogInApiRequestListener(addLogUpLoadInfo.getActivity(), addLogUpLoadInfo.getUrlPath(), addLogUpLoadInfo.getRequestMethod(), addLogUpLoadInfo.getHashMapParameter(), "responseData是空值~");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return Observable.error(new ApiException(successData.getCode(), successData.getMsg(),addLogUpLoadInfo,apiRequestSubListener));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
}
