package com.minonix.integrated.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享的类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {
    /**
     * 文本
     */
    String TEXT = "text/plain";
    /**
     * 图片
     */
    String IMAGE = "image/*";
    /**
     * 视频
     */
    String VIDEO = "video/*";
    /**
     * 音频
     */
    String AUDIO = "audio/*";
    /**
     * 文件
     */
    String FILE = "*/*";
}
