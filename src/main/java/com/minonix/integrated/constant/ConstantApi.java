/*
 * Groups the program's shared integer codes in one interface: message and request identifiers
 * prefixed WHAT_, broadcast and bus event codes, permission and request codes, selection limits,
 * delay values and bounds for response code ranges. Interface fields are implicitly public static
 * final, and each one here is a compile-time constant. Callers therefore get the number copied in
 * when they are compiled and must be rebuilt after a value changes. Hex and decimal literals are
 * mixed, so convert a new value to decimal and compare it with the codes of its group before
 * adding it.
 */
package com.minonix.integrated.constant;

public interface ConstantApi {

    int HOMEMAIN_BROADCAST_MINE_SINGLE = 130;
    int WHAT_GETAPPHOMEDATA = 37;
    /**
     * 135 differs from the 130 of HOMEMAIN_BROADCAST_MINE_SINGLE, so the two single-banner
     * broadcasts can be told apart by their code.
     */
    int HOMEMAIN_BROADCAST_MINE_SINGLE_FOR_STATION = 135;//暂时发送单个轮播图的广播

    int HOMEMAIN_BROADCAST_HAS_MAIN_DATAS = 39;
    int HOMEMAIN_BROADCAST_HAS_NO_MAIN_DATAS = 40;

    int WHAT_GETLATESTSOFYWARE = 144;

    int REQUEST_CODE_SETTING = 22;
    int PERMISSION_NORMAL = 35;

    /**
     * The audio limit and MAX_VIDEO_SELECTABLE_ZERO are both 0, while MAX_VIDEO_SELECTABLE allows
     * 3.
     */
    int MAX_AUDIO_SELECTABLE = 0;
    int MAX_VIDEO_SELECTABLE = 3;
    int MAX_VIDEO_SELECTABLE_ZERO = 0;

    /**
     * In decimal 0x1212 is 4626 and 0x1111 is 4369, far above the other small codes in this
     * interface.
     */
    int IS_FRAGMENT_ITSELF = 0x1212;
    int IS_ACTIVITY_ITSELF = 0x1111;

    int MAX_SELECTABLE = 10;
    /**
     * Defined through MAX_SELECTABLE, so changing that shared limit of 10 also changes the image
     * limit.
     */
    int MAX_IMAGE_SELECTABLE = MAX_SELECTABLE;
    int REQUEST_CODE_SETTING_LOCATION = 21;

    int PERMISSION_LOCATION_BUTTON2 = 20;   //开启定位按钮2
    int PERMISSION_LOCATION_BUTTON3 = 23;   //开启定位按钮3

    int ALERTVIEW_TIME_DELAY = 1000;

    int EVENTBUS_WEBVIEW_BGAQRCODE_SUCCESSED = 153;


    int CODE_HAS_QR_CODE_SINGLE = 148;//有单二维码
    int CODE_HAS_BAR_CODE_SINGLE = 149;//有单条形码
    int CODE_HAS_NOT_TWO_CODE = 150;//都没有
    int CODE_HAS_YES_TWO_CODE = 151;//都有

    int RXBUS_MODIFY_AVATAR = 16;//修改头像
    int RXBUS_MODIFY_NICKNAME = 17;//修改昵称

    int WHAT_ADDLOG = 1;
    int WHAT_APPLOGIN = 7;
    int WHAT_APPLOGINOUT = 8;
    int WHAT_UNREGISTER = 9;
    int WHAT_UPLOADURL = 34;
    int WHAT_VALIDATEPASSWORD = 19; //验证旧密码
    int WHAT_CHANGEPASSWORD = 18;  //修改密码
    int WHAT_GETPROFILEL = 36;

    /**
     * 0x100 is 256 and 0x101 is 257, above every other WHAT_ value here, the largest of which is
     * 147.
     */
    int WHAT_SENDSMSCODE = 0x100;//发送短信验证码
    int WHAT_APPSMSCHANGEPWD = 0x101;//修改密码短信
    int WHAT_GETAPPROUTERSURL = 33; // 获取该工号指定的页面
    int WHAT_GETNOTICELIST = 38;    //获取公告列表
    int WHAT_GETEEMEDIALDANGERSURL = 0x79; // 客户经理方面的补救项险种，投资方面的补救险种
    int WHAT_UPDATEASSETSLIBRARYLISTURL = 0x85;//修改资产

    // 消息页面 按钮相关表示>>>
    int WHAT_GETNOTICECOUNTNOREAD = 0x88;//获取公告未查看数量
    int WHAT_GETNOTICEREADLOG = 0x89;//公告已查看日志


    // 经理日志或者是  客户经理日志   修改计算日志时间
    int WORKDAILY_TIME_MOVECHANGE = 0x12c;////色块移动相关数
    /**
     * 0x3e8, 0x7d0 and 0xbb8 are 1000, 2000 and 3000, matching the numbers in the names.
     */
    int TIME_DELAY1000 = 0x3e8;
    int TIME_DELAY2000 = 0x7d0;
    int TIME_DELAY3000 = 0xbb8;

    int GO_HOME = 4;                                // 去启动主页
    /**
     * Also 1000, like ALERTVIEW_TIME_DELAY and TIME_DELAY1000, but each constant can be changed
     * without affecting the others.
     */
    int GETTOKEN_TIME_DELAY = 1000;
    int GETSYSTEM_CONFIG = 6;
    int WHAT_GETTOKEN = 5;

    /**
     * Written in hex while its neighbours are decimal: 0x12c is 300.
     */
    int TIME_DELAY300 = 0x12c;
    int TIME_DELAY400 = 400;
    int TIME_DELAY500 = 500;
    int TIME_DELAY600 = 600;

    int WHAT_GOTONOTICEPAGE = 0x20;//公告

    int RESPONSE_ONFAILED_PAGE = 2; // 跳转到请求失败的页面
    int RESPONSE_ONFAILED_TOAST = 3; // toast请求失败的结果

    //上传时间间隔
    int UPLOAD_TIME_INTERVAL = 200;//文件上传时显示进度的间隔时间
    int RESPONSE_201 = 201;
    /**
     * Each upper bound is derived from its base: 201 + 98 = 299, so the first pair spans 201 to
     * 299 and leaves out 200, while the later pairs add 99, e.g. 300 + 99 = 399.
     */
    int RESPONSE_299 = RESPONSE_201 + 98;

    int RESPONSE_300 = 300;
    int RESPONSE_399 = RESPONSE_300 + 99;

    int RESPONSE_400 = 400;
    int RESPONSE_499 = RESPONSE_400 + 99;

    int RESPONSE_500 = 500;
    int RESPONSE_599 = RESPONSE_500 + 99;
    int WHAT_TEXTSECRECYTURL = 25; //保密协议
    /**
     * 0x7FFFFFFF is the largest int, 2147483647; adding anything to it overflows to a negative
     * number.
     */
    int APK_DOWNLOADFAIL_FLAG = 0x7FFFFFFF;//下载失败标记
    int VALUE_JUMPFROM_SUGGESTIONS_MAINPAGE = 24;//来源首页的意见反馈
    int WHAT_MANAGECHECKREPORTUPLOAD = 97;//经理做检查>>>     这个只是添加检查上报上去的
    int WHAT_MANAGECHECKREPORTGETDETAIL = 98;//检查上报详情
    int WHAT_MANAGERCHECKRECORDGET = 87;//检查记录
    int WHAT_MODIFFY_FIRST_LISTFORAPP = 69;   //查看 初期 整改单列表全部
    int WHAT_MODIFFY_FIRST_INCREASEDLISTFORAPP = 70;  //查看 初期 新增单列表
    int WHAT_MODIFFY_SECOND_LISTFORAPP = 71;//中期 整改单列表
    int WHAT_MODIFFY_SECOND_LISTHISTORY = 0x76;
    int WHAT_MODIFFY_TALL_FIRST_INCREASEDLISTFORAPP = 80;      // 高风险 初期列表
    /**
     * 0x51 to 0x55 are 81 to 85, continuing after the 80 defined just above.
     */
    int WHAT_GETSHOPLISTFOROPERATORNOPAGE = 0x51;
    int WHAT_SAVEASSETSLIBRARYLIST = 0x54; //保存所属资产库列表
    int WHAT_DELETEASSETLIBRARY = 0x55;//删除资产库列表某条数据
    int WHAT_GETASSETUNDERWHICH = 0x53; //获取资产在哪个样子上
    int WHAT_GETASSETSLIBRARYLIST = 0x52;//获取资产库列表

    /**
     * 0x40 to 0x44 are 64 to 68, and 0x48 and 0x49 below are 72 and 73, around the 69 to 71 used
     * earlier.
     */
    int WHAT_GETSHOPINFOFORSHOPMANAGER = 0x43;
    int WHAT_GETBUSINESSSTRUCTUREGROUP = 0x42;
    int WHAT_MANAGERDAILY_MOVECHANGE = 0x41;
    int WHAT_MANAGERDAILY = 0x40;

    int WHAT_GETSHOPLISTFOROPERATOR = 0x44; //管理员返回所有网点
    int WHAT_REMEDIALITEMS_ADDSUBMIT_UPLOAD = 0x48;        //补救项 存储
    int WHAT_UPLOADSINGLEURL = 0x49;
    int WHAT_STRUCTUREGROUPINSERT = 0x31;
    int WHAT_GETDICTDATA = 0x36;
    int WHAT_GETCUSTOMERLIST = 99;
    int WHAT_GETTIMECUSTOMERLISTURL = 100;
    int WHAT_ALLFINANCECUSTOMERS = 101;
    /**
     * 0x66 and 0x67 are 102 and 103, filling the gap between 101 and 104.
     */
    int WHAT_FINANCEEXPIRE = 0x66;
    int WHAT_ADDSUBMITINFORMATIONURL = 104;
    int WHAT_INSURANCEEXPIRE = 0x67;
    int WHAT_BANKTIMECUSTOMERLARGEDAY = 0x71;

    int WHAT_BUSINESSLEDGERADDSUBMIT = 0x37;
    int WHAT_RUNMANCHECKADDSUBMITFEEDBAK = 0x73;
    int WHAT_MODIFYDANGERCHANGEDADDFORHIGH = 0x78;
    int WHAT_MODIFYDANGERCHANGEURL = 0x75;
    int WHAT_GETMODIFYDANGERCHANGEDDETAIL = 0x77;

    int WHAT_GETBUSINESSINFORMATIONDETAILUSER = 105;
    int WHAT_GETWORKDAILYBUINESSTYPELIST = 0x39;//          业务台账增加 专用
    int WHAT_GETWORKDIARYLISTURL = 0x38;
    int WHAT_GETALLINSURANCECOMPANY = 0x74;
    int WHAT_INSURANCEREMINDGROUPURL_LARGE = 0x72;
    int WHAT_INSURANCEREMINDGROUPURL = 0x70;

    int WHAT_BUSINESSLEDGERLIST = 0x34;
    int WHAT_GETCUSTOMERLISTAMBIGUOUS = 0x35;
    int WHAT_GETGROUPUSERLISTURL = 0x30;
    int WHAT_DELETEGROUPUSERURL = 0x33;
    int WHAT_GETGROUPLISTURL = 0x29;
    int WHAT_WORKDONE = 129;//操作完成
    /**
     * 0x80 is 128, one below the 129 of WHAT_WORKDONE.
     */
    int WHAT_WORKCANCEL = 0x80;//操作取消

    int WHAT_GETSHOPSTRUCTUREINFO = 96; //卖家针对自己

    int WHAT_MANAGER_CHECK_ADD_SUBMIT_SUGGEST = 0x83;

    int WHAT_GETASSETSLIBRARYBYSHOPID = 0x84;
    int WHAT_MODIFYASSETSINGLEADDSUBMIT_URL = 0x86;//资产保存页面 上传

    /**
     * 0x58 and 0x59 are 88 and 89; 0x91 and 0x92 further down are 145 and 146, next to 144 and
     * 147.
     */
    int WHAT_GETCOUNTYFORCURRENTUSER = 0x58;
    int WHAT_GETBUSINESSDEPTMANAGERSFORCURRENTUSER = 0x32;
    int WHAT_GETBUSINESSDEPTSBYPARENTID = 0x59;
    int WHAT_GETCOUNTYFORUSER = 147;
    int WHAT_GETTOWNBYBANKURL = 0x92;
    int WHAT_GETSHOPBYBANKURL = 0x91;

}
