/*
 * Gathers shared string constants in one singleton object: Chinese texts for tips, dialogs,
 * network errors and permission requests, key strings for persisted values, HTTP method names,
 * response codes held as strings, file suffixes and folder names. Every member is a compile-time
 * String const, so each use is inlined into the calling code and a changed value only reaches
 * callers once they are recompiled. The object holds no state and has no behaviour; it only gives
 * names to literals.
 */
package com.minonix.integrated.constant

object ConstantSign {
    /**
     * If this is passed as an authority to an Android FileProvider, it must equal the authority
     * declared for that provider in the manifest, character for character.
     */
    const val FILE_PROVIDER = "com.minonix.integrated.fileProvider"
    const val NAVBARCLICK = "navBarClick"
    const val DOWNAPP = "downapp"        //APP下载地址
    const val ENVIRONMENT = "environment"
    const val BAR_CODE = "barCode"
    const val QR_CODE = "qrCode"
    const val IMG_POSTFIX = ".jpg"
    /**
     * The two MP4 suffixes differ only in letter case, so a case-sensitive suffix check has to
     * test both to accept ".MP4" and ".mp4" names.
     */
    const val MP4BIG_POSTFIX = ".MP4"
    const val MP4SMALL_POSTFIX = ".mp4"
    const val FOLDER_MIDDLELOW = "middlelow"  //公共压缩存放的文件夹
    const val SVG_POSTFIX = ".svg"

    const val IMG = "img"
    const val TIPS_SUBMIT = "提交中"
    const val TIPS_LOADING = "加载中"
    const val TIPS_UPLOAD = "上传中，请等待..."
    const val ALERT_TITLE = "提示"
    /**
     * The spaces inside this text are part of the value, so comparing it with the unspaced
     * two-character word gives false.
     */
    const val ALERT_SINGLE = "关    闭"
    const val ALERTVIEW_LEFT_CANCEL = "取消"
    const val ALERT_UPLOADINFO_SURE = "确定"

    const val NOTINSTALLQQ = "您还未安装QQ或QQ版本过低~"
    const val NOTINSTALLWEIXIN = "您还未安装微信或微信版本过低~"
    const val WEIXIN_LOW_VERSION = "您的微信版本过低~"
    const val FUNCTION_NOT_OPEN = "_未开发"
    const val NONET = "网络未连接~"

    const val STARTWITH_AVATAR_FLAG = "avatar"

    const val CHANGE_PASSWORD_SUCCESS = "修改成功~"
    const val ADDLOG_VALUENULL = "暂无数据"
    const val ADDLOG_POSTNULL = "空参数的post~"
    const val ADDLOG_GETNULL = "空参数的get~"
    const val ADDLOG_KEY = "key"
    const val ADDLOG_CUSTOM_KEY = "custom_key"
    const val AGREEMENTSTRING_TIPS_TOAST = "您需要同意隐私协议方可使用本应用~"
    const val TEXTURL_USER_AGREEMENT = "用户协议"
    const val TEXTURL_PRIVACY_POLICY = "隐私政策"
    /**
     * Holds the same string as GETCONFIG_PUBLIC_URL_PREFIX, so if both are used as keys in one
     * store they read and write the same entry.
     */
    const val PUBLIC_URL_PREFIX = "public_url_prefix"
    const val PUBLIC_URL_PREFIX_LASTTIME = "public_url_prefix_lasttime"


    const val LOGCAT_NOMAL = "devlog-->"           //输出到LOGCAT的默认TAG标签
    const val LOGCAT_NOMAL_TEST = "devlog-test->"           //调试


    /**
     * Ends in a full-width colon, so it reads as a label when a code is appended, e.g. this text
     * plus "500".
     */
    const val ERROR_CODE = "错误码："
    const val NETWORKFAIL = "网络连接失败，请稍后重试"
    const val NET_TIMEOUT = "请求超时，请稍后重试"
    const val NET_READTIMEOUTERROR = "读取数据超时"
    const val NET_HOSTERROR = "没有找到Url指定的服务器"
    const val NET_WRITEEXCEPTION = "发送数据失败"
    const val NET_SERVER = "连接失败，请稍后重试"
    const val NET_BAD = "网络不给力，请稍后重试"
    const val NET_URLERROR = "Url格式错误"
    const val DS_JS_MSG = "success"
    /**
     * A four-character string "2000", distinct from RESPONSE_200; a check against one does not
     * match the other.
     */
    const val DS_JS_CODE = "2000"
    const val NET_WORKSETTING: String = "网络未连接，是否打开设置？"
    const val PRIVACY_AGREEMENT_TITLE: String = "用户协议和隐私政策"
    const val PRIVACY_AGREEMENT_CLICK_LOOK: String = "查看隐私政策"
    const val PRIVACY_AGREEMENT_CLICK_NOT_USED: String = "不同意"
    const val PRIVACY_AGREEMENT_AGREE: String = "同意"
    const val MESSAGE_NOREAD_NUMBER: String = "noread_number"
    const val TIME_7DAY_CUSTOMER: String = "7天到期"
    const val TIME_30DAY_CUSTOMER: String = "30天到期"

    //errorresponseui dialog message
    const val ERROR_CUSTOMER_MYTHROWABLE = "error_customer_mythrowable"
    const val REQUEST_30003 = "30003"        //数据响应异常
    const val REQUEST_30003_TEXT = "数据响应异常"

    /**
     * Kept uppercase because HTTP method names are case sensitive.
     */
    const val REQUEST_METHOD_GET = "GET"
    const val REQUEST_METHOD_POST = "POST"
    const val REQUEST_METHOD_PUT = "PUT"
    const val REQUEST_METHOD_DELETE = "DELETE"


    /**
     * Status and business codes are kept as strings, so they must be compared with string
     * equality; an Int 200 is never equal to "200" without converting one side.
     */
    const val RESPONSE_200 = "200"
    const val RESPONSE_400 = "400"
    const val RESPONSE_401 = "401"
    const val RESPONSE_500 = "500"
    const val RESPONSE_STRING_29999 = "29999"    //自定义token失效
    const val RESPONSE_39527 = "39527"        //获取不到Token,请重新登录
    const val RESPONSE_APIEXCEPTION = "39528"        //接口发生异常

    const val ISFIRSTRUN = "isfirstrun"
    const val ISFIRSTLOGIN = "isfirstlogin"  //是否是初次登录APP
    const val ISOPERATEDOOR = "isoperatedoor"  //是否显示操作门请求的对话框
    const val NEEDPERMISS_PHONE = "获取权限失败"  //打开权限界面的回调标志


    /*登录时数据持久化开始*/
    const val P_ISLOGIN = "p_islogin"   //是否为登录状态 true or false
    /**
     * These values act as key strings; changing a value, rather than the constant's name, leaves
     * anything saved under the old string unreachable through the new key.
     */
    const val P_ISOPERATOR = "p_isoperator"  //是否是收税员
    const val P_ISSITER = "p_issiter"  //是否是坐点员
    const val P_ISGROUPUSER = "p_isgroupuser"  //是否有单税捆绑关系

    const val P_NICKNAME = "p_nickname"

    const val UMENG_PUSHAGENT_REGISTER_DEVICETOKEN = "devicetoken"  // 友盟消息推送的标签

    /**
     * P_TOKEN and SP_TOKEN hold different strings, so they name two separate entries, not one.
     */
    const val P_TOKEN = "p_token"
    const val SP_TOKEN = "sp_token"
    const val P_INPUTNAMELASTTIME = "p_inputnamelasttime"  //自动填充的用户名
    const val P_LOGINNAME = "p_loginname"  //登录用户名

    const val P_PHOTOURL = "p_photourl"
    const val P_TRUENAME = "p_truename"
    const val P_USERPHONE = "p_userphone"  //用户手机号
    const val P_SHOPID = "p_shopid"
    const val P_CUSTOMERID = "p_customerid"  //缴费接口的customerid CustomerId


    const val P_LOGIN_INFO_USERID = "p_login_userid"
    const val P_LOGIN_INFO_USERNAME = "p_login_username"
    const val P_USERCREATEBY = "p_usercreateby"
    const val P_BUSINESSDEPTID = "p_businessdeptid"


    const val P_REQUEST_20401 = "p_request_20401"  //断网重连标志
    const val P_SECRECYTURL_AGREE = "p_secrecyturl_agree"  //同意隐私政策标志


    /*登录时数据持久化结束*/


    //权限申请~~~~~~~~~
    const val MATERIALDIALOG_AUTHORITY_TITLE = "开启权限声明"
    const val MATERIALDIALOG_AUTHORITY_CONTENT_CAMERA = "需要打开您的相机和相册权限"
    const val MATERIALDIALOG_AUTHORITY_CONTENT_STORAGE = "需要打开您的存储权限"
    const val MATERIALDIALOG_AUTHORITY_CONTENT_ALBUM = "需要打开您的相册和读取存储的权限"
    const val MATERIALDIALOG_AUTHORITY_CONTENT_CALLPHONE = "需要打开您拨打电话的权限"
    const val MATERIALDIALOG_AUTHORITY_CONTENT_LOCATION = "需要打开您的定位权限"
    const val MATERIALDIALOG_AUTHORITY_CONTENT_PHONESTATE = "需要打开您的读取手机状态的权限"
    const val MATERIALDIALOG_AUTHORITY_CONTENT_CAMERA_STORAGE = "需要打开您的相机和存储权限"
    const val MATERIALDIALOG_AUTHORITY_CAMERA = "设置权限"


    //系统的配置
    const val UPDATESERVICEA_CTION = "com.updateapk.minonix"
    const val DOWNFILE = "Download"
    const val DOWNFILEINSIDE = "group_imgs1"  //下载保存的文件夹 (保存位置/group_imgs1)
    /**
     * Ends in a slash, following the User-Agent product/version form, so a version string is
     * expected to follow when it is built into a header.
     */
    const val USER_AGENT_MINONIX = "minonix/"
    const val MMKV_MANUFACTURER = "manufacturer" //厂商
    const val MMKV_MODEL = "model" //型号
    const val MMKV_APPVERSIONNAME = "appversionname" //版本名称
    const val MMKV_APPVERSIONCODE = "appversioncode" //版本号
    const val MMKV_SDKVERSIONNAME = "sdkversionname" //硬件版本名称
    const val MMKV_SDKVERSIONCODE = "sdkversioncode" //硬件版本号
    const val MMKV_SCREENHEIGHT = "screenheight" //屏幕高度
    const val MMKV_SCREENWIDTH = "screenwidth" //屏幕宽度
    const val MMKV_ABIS = "abis" // abi 支持平台
    const val MMKV_WEBVIEW_URL_TOP_URL = "topurl"


    const val APP_UPDATE_ANDROID_CURVERSIONCODE = "curversioncode"
    const val APP_UPDATE_ANDROID_DOWNLOAD_URL = "apk_download_url"


    /**
     * One key covers whichever device identifier is stored, as listed in the trailing note, so
     * readers cannot tell from the key which kind was saved.
     */
    const val P_UUID_UNIQUEDEVICEID_ANDROIDID = "p_uuid" //uuid,(deviceuniqueidentifier,androidid)
    const val MMKV_IS_FIRST_INSTALL_CONTROL_UPDATE_APK_DIALOG = "isfirstinstall" //是否是第一次安装

    const val GETCONFIG_PUBLIC_URL_PREFIX = "public_url_prefix"

    /**
     * Unit texts are written after a number, e.g. "3" plus UNIT_WAN_YUAN gives "3万元";
     * UNIT_WAN_YUAN is UNIT_WAN followed by UNIT_YUAN.
     */
    const val UNIT_WAN = "万"
    const val UNIT_WAN_YUAN = "万元"
    const val UNIT_YUAN = "元"
    const val UNIT_REN = "人"
    const val UNIT_PIECE = "件"
    const val UNIT_DANMONEY = "笔"

    const val MMKV_KEY_YEAR = "year"
    const val MMKV_KEY_MONTH = "month"
    const val MMKV_KEY_DAY = "day"

    const val MMKV_ADDLOG_SUCCESSED = "addlogsuccessed"

    const val MMKV_JSON_AREA_COMPANY_INFO_JSON = "company_area"
    const val MMKV_JSON_SAFETY_COMPANY_INFO_JSON = "safety_company"
    const val MMKV_JSON_BANKS_INFO_JSON = "bank_ranks"


    //switch
    const val P_SWITCHBUTTONAPPBANNERS = "p_switchbuttonappbanners"
    /**
     * This value begins with an uppercase "P_", unlike the other switch keys, and key lookups are
     * case sensitive, so it must be matched with exactly this casing.
     */
    const val P_SWITCHBUTTONAPPMIDDAYREST = "P_switchbuttonappmiddayrest"
    const val P_SWITCHBUTTONAPPSHOCK = "p_switchbuttonappshock"
    const val P_SWITCHBUTTONAPPSOUND = "p_switchbuttonappsound"
    const val P_SWITCHBUTTONAPPPERSONALIZED = "p_switchbuttonapppersonalized"

}
