package com.minonix.integrated.sys;

/**
 * Glide 磁盘缓存配置类
 */
public class GlideCatchConfig {
    //磁盘缓存文件大小
    public static final int GLIDE_CATCH_SIZE = 150000000;
    //磁盘缓存目录名称
    public static final String GLIDE_CARCH_DIR = "image_catch";
}
