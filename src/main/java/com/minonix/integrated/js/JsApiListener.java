/*
 * Callbacks that JsApi forwards page requests to, after turning each message into a bean or one
 * string. Methods that take a CompletionHandler must answer the page through it; the others have
 * no path to reply.
 */
package com.minonix.integrated.js;

import com.minonix.integrated.dsbridge.CompletionHandler;
import com.minonix.integrated.resp.station.CameraOrAlbumOrVideo;
import com.minonix.integrated.resp.station.FilesDownLoadUrl;

public interface JsApiListener {
    // 扫描二维码
    void scanQRCode(QRcodeWebBean dataBean, CompletionHandler<String> handler);
    // 设置标题中 左边按钮
    void setToolbarBackClick(ToolBarBackBean dataBean, CompletionHandler<String> handler);

    //执行打开各种表单
    void funOpenNewWebView(String title);
    // 执行定位，获取经纬度
    void funLocaion(CompletionHandler<String> handler);
    // 执行退出登录
    void funLoginOut(String title);
    // 设置标题中 右边按钮
    void setTextRight(String text);

    // 文件下载
    void filesDownLoad(FilesDownLoadUrl dataBean, CompletionHandler<String> handler);
    // 摄像头，相册 视频选择
    void setCameraOrAlbumOrVideo(CameraOrAlbumOrVideo dataBean, CompletionHandler<String> handler);

}
