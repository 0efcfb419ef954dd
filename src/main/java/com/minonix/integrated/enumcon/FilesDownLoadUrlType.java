/*
 * Gives the copy action code 1 and the download action code 2; getValue returns the number to
 * compare.
 */
package com.minonix.integrated.enumcon;

/**
 * H5 getFilesDownLoadUrl 的处理方式（FilesDownLoadUrl.type）
 */
public enum FilesDownLoadUrlType {

    FILE_COPY(1),//复制地址
    FILE_DOWNLOAD(2);//下载文件

    private final int value;

    FilesDownLoadUrlType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
