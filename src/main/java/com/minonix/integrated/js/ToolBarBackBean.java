/*
 * Carries the two int codes of an H5 back event. Both default to 0, a value that neither
 * ToolBarBackType nor ToolBarRefreshType defines.
 */
package com.minonix.integrated.js;

/**
 * H5 标题栏返回事件的参数：type 取值见 ToolBarBackType，refreshflag 取值见 ToolBarRefreshType
 */
public class ToolBarBackBean {

    private int type;
    private int refreshflag;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRefreshflag() {
        return refreshflag;
    }

    public void setRefreshflag(int refreshflag) {
        this.refreshflag = refreshflag;
    }
}
