/*
 * Holds the string keys under which values are handed between parts of the program. A value stored
 * under one of these keys is found again only by the same text, so both sides must use the
 * constant, and its string must not change while data stored under the old text is still read. The
 * fields are implicit public static final compile-time constants, so callers keep a copied string
 * until they are rebuilt.
 */
package com.minonix.integrated.constant;

public interface ExtraKey {

    String EXTRA_MODIFY_MIDDLE_TALL_DANGER_SECOND_BEAN = "modifymiddletalldangersecondbean";
    String EXTRA_MODIFY_MIDDLE_TALL_DANGER_FIRST_BEAN = "modifymiddletalldangerfirstbean";


    String EXTRA_MODIFY_MIDDLE_LOW_DANGER_FIRST_BEAN = "modifymiddlelowdangerfirstbean";
    String EXTRA_MODIFY_MIDDLE_LOW_DANGER_SECOND_BEAN = "modifymiddlelowdangersecondbean";

    String EXTRA_BANK_BUSINESS_MODLEINFO_LIST_OUTSIDE = "bank_business_modleinfo_list_outside";

    String EXTRA_TIMECUSTOMER_OUTSIDE_BEAN = "extra_timecustomer_outside_bean";//风险处理到时点到页面的跳转到详情

    String EXTRA_MODIFY_MIDDLE_LOW_DANGER_SECOND_DATALIST = "middle_low_danger_second_datalist";
    String EXTRA_REQUEST_20401 = "request_20401";

    String BGAQRCODE_KEY = "bgaqrcode_key";

    String EXTRA_QRCODE_INFO = "qrcode_info";

    String EXTRA_WORKBOOKFIRSTNODE = "extra_workbookfirstnode";//固定日志填写首节点

    String EXTRA_BANK_BUSINESSINFO_LIST_OUTSIDE = "bank_businessinfo_list_outside";//银行业务的

    String EXTRA_ASSETSTATIONINFOLISTFORADDASSET = "assetstationinfolistforaddasset";


    String EXTRA_ASSETUNDERBUSINESSINFOLISTOUTSIDE = "assetunderbusinessinfolistoutside";
    String EXTRA_BUINESSTYPELISTOUTSIDE = "buinesstypelistoutside";

    String EXTRA_STATION_SHOP_ID = "station_shop_id";//网点ID

    String EXTRA_ASSETINSIDEBEAN_SHOPID = "assetinsidebean_shopid";
    // >>>>>   爽过  公告相关     四个字段
    String EXTRA_WEBVIEW_FLAG = "extra_webview_flag";//区分是从公告来还是从用户中心帮助那里来
    String EXTRA_WEBVIEW_LOADURL = "extra_webview_loadurl";
    String EXTRA_WEBVIEW_NOTICEID = "extra_webview_noticeid";//该条公告的ID 读取完后需要更改红点
    String EXTRA_WEBVIEW_TITLENAME = "extra_webview_titlename";//标题名

    /**
     * Its text is identical to its name, unlike most keys here, whose text is lower case.
     */
    String PATH_INDEX_VALUE = "PATH_INDEX_VALUE";

    String EXTRA_LOGINKEY = "extra_loginkey";
    String EXTRA_JUMPFROM_WHERE = "extra_jumpfrom_where";//从何处跳转的值

    String EXTRA_MANAGERRECORDCHECK = "managerrecordcheck";      /*检查上报*/
    String EXTRA_DOWNLOAD_FILEURLS_ATTACHMENT_ADDRESS = "fileurls_attachment_address";

    /**
     * Like PATH_INDEX_VALUE, the text is the constant's own name in upper case.
     */
    String EXTRA_SERVICESTATIONINFOBEAN = "EXTRA_SERVICESTATIONINFOBEAN";
    String EXTRA_WORKDAILYHISTORYBEAN = "workdailyhistorybean";
    String EXTRA_RUNMANGROUPMANAGEBEAN = "runmangroupmanagebean";//组团管理传递的bean
    /**
     * "group_id", "teamleaderid" and "memberids" are short strings without a prefix, so any other
     * key with the same text would reach the same value.
     */
    String EXTRA_RUNMANGROUP_GROUP_ID = "group_id";//键为编辑组团时 这个组成员的处理
    String EXTRA_RUNMANGROUP_HEADMAN_TEAMLEADERID = "teamleaderid";//队长id
    String EXTRA_RUNMANGROUP_TEAMMAN_MEMBERIDS = "memberids";//队员id串

    String EXTRA_RUNMANGROUP_COUNTYDEPTID_UPLOAD = "runmangroup_countydeptid_upload";//管理建组时，用于上传用户确定部门ID

}
