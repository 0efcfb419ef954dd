/*
 * Holds the data sent to upload a library entry when its stock is zero: the library name, quantity
 * and owner as Strings. toString lists all three for logging.
 */
package com.minonix.integrated.resp.station;

/**
 * 资产管理——库存为0的情况下上传数据封装类
 */

public class AssetManageUpLoad {

    /**
     * libraryName : 希沃-在营业网点门口摆放
     * libraryQty : 1
     * libraryOwner : 管理员
     */

    private String libraryName;
    /**
     * The quantity is text, so a value such as "1" travels unchanged, with no range check here.
     */
    private String libraryQty;
    private String libraryOwner;

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public String getLibraryQty() {
        return libraryQty;
    }

    public void setLibraryQty(String libraryQty) {
        this.libraryQty = libraryQty;
    }

    public String getLibraryOwner() {
        return libraryOwner;
    }

    public void setLibraryOwner(String libraryOwner) {
        this.libraryOwner = libraryOwner;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null prints as 'null' and can be told apart
        // from an empty string.
        return "AssetManageUpLoad{" +
                "libraryName='" + libraryName + '\'' +
                ", libraryQty='" + libraryQty + '\'' +
                ", libraryOwner='" + libraryOwner + '\'' +
                '}';
    }
}
