/*
 * Contract for starting a download from the given URL.
 */
package com.minonix.integrated.retrofit;

public interface DownloadPresenter {
    void tryDownload(String _url);
}
