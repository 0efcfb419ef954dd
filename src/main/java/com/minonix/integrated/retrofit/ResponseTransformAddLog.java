/*
 * Maps a stream of HttpEntitySK wrappers to the data they carry. Upstream failures are first
 * turned into an ApiException with code "30003", then flatMap checks each wrapper's code and data.
 * Both kinds of ApiException carry the stored AddLogUpLoadInfo and listener. The work is
 * subscribed on the IO scheduler and its results, errors included, arrive on the Android main
 * thread.
 */
package com.minonix.integrated.retrofit;

import android.text.TextUtils;

import com.minonix.integrated.resp.HttpEntitySK;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Unwraps the data of a response with code "200"; any other code or upstream error becomes an ApiException.
 */
public class ResponseTransformAddLog<SucceedData> implements ObservableTransformer<HttpEntitySK<SucceedData>, SucceedData> {
    /**
     * Not read here; handed unchanged to each ApiException this transformer creates.
     */
    protected AddLogUpLoadInfo addLogUpLoadInfo;
    protected ApiRequestSubListener<SucceedData> apiRequestSubListener;

    public ResponseTransformAddLog(AddLogUpLoadInfo addLogUpLoadInfo,ApiRequestSubListener<SucceedData> apiRequestSubListener) {
        this.addLogUpLoadInfo = addLogUpLoadInfo;
        this.apiRequestSubListener = apiRequestSubListener;
    }

    @Override
    public ObservableSource<SucceedData> apply(Observable<HttpEntitySK<SucceedData>> httpResponseObservable) {
        return httpResponseObservable
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends HttpEntitySK<SucceedData>>>() {
                    @Override
                    public ObservableSource<? extends HttpEntitySK<SucceedData>> apply(Throwable e) throws Exception {
                        // The message joins the exception's class name and localized message, e.g.
                        // a SocketTimeoutException with "timeout" becomes
                        // java.net.SocketTimeoutException#timeout.
                        return Observable.error(new ApiException("30003", e.getClass().getName()+"#"+e.getLocalizedMessage(),addLogUpLoadInfo,apiRequestSubListener));
                    }
                })
                .flatMap(new Function<HttpEntitySK<SucceedData>, ObservableSource<SucceedData>>() {
                    @Override
                    public ObservableSource<SucceedData> apply(HttpEntitySK<SucceedData> successData) throws Exception {
                        // TextUtils.equals compares the code as a string, so a null code does not
                        // match "200".
                        if (successData != null && TextUtils.equals("200",successData.getCode())) {
                            if(successData.getData()!=null){
                                return Observable.just(successData.getData());
                            }
                            //拿不到值的时候，不仅仅要返回不会现崩溃
                            // 还要直接让整个Observable崩溃，因为他的内部运行报错了
                            //否则，后续的流程还会无感知的继续执行
                            return Observable.error(new ApiException(successData.getCode(),successData.getMsg(),addLogUpLoadInfo,apiRequestSubListener));
                        } else {
                            // Any code other than "200" fails with the server's own code and
                            // message.
                            return Observable.error(new ApiException(successData.getCode(),successData.getMsg(),addLogUpLoadInfo,apiRequestSubListener));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
}
