package com.minonix.integrated.retrofit;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Downloads a file through the app's Retrofit (ApiService.downloadFileWithUrlSync, streamed) into
 * destDir/fileName; the observer gets the progress and the saved file on the main thread. Disposing
 * the returned observer cancels the download.
 */
public class DownloadApi {

    public static Disposable downloadFile(String url, final String destDir, final String fileName,
                                    final FileDownloadObserver<File> fileDownloadObserver) {
        return NetworkManager.getInstance().initRetrofitRxJava()
                .create(ApiService.class)
                .downloadFileWithUrlSync(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(responseBody -> fileDownloadObserver.saveFile(responseBody, destDir, fileName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(fileDownloadObserver);
    }
}
