package com.minonix.integrated.resp.mine;

/**
 * 首页卡片里的单项数据。当前代码不读取其中任何字段
 */
public class HomeMainInSideBean {
}
