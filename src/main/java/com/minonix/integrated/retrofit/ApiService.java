/*
 * Declares the Retrofit contract for the app's back end: relative endpoint path constants,
 * environment and header constants, and one annotated method per request. Each request path begins
 * with the {tail} placeholder, which is filled from the method's first argument. That placeholder
 * is followed by one of the path constants and, for some methods, a further placeholder such as
 * {id}. Request data goes in as path values, a query value or a caller-built okhttp RequestBody.
 * Every call except the streaming download returns an RxJava 3 Observable of HttpEntitySK around
 * the parsed payload. Several constants are shared by more than one method, so one server path can
 * serve different HTTP verbs or be parsed into different bean types.
 */
package com.minonix.integrated.retrofit;

import com.minonix.integrated.resp.HttpEntitySK;
import com.minonix.integrated.resp.login.AppInfoForUpdate;
import com.minonix.integrated.resp.login.LoginResponseInfoBean;
import com.minonix.integrated.resp.login.SmsCodeBean;
import com.minonix.integrated.resp.login.VerificationCodeInLoginBean;
import com.minonix.integrated.resp.main.HomeInfoNavFirst;
import com.minonix.integrated.resp.main.SysNoticeLable;
import com.minonix.integrated.resp.mine.AvatarBean;
import com.minonix.integrated.resp.mine.MessageBean;
import com.minonix.integrated.resp.mine.ProfileInfoBean;
import com.minonix.integrated.resp.station.AssetManageDetailBean;
import com.minonix.integrated.resp.station.AssetOutSideBean;
import com.minonix.integrated.resp.station.AssetStationInfoBean;
import com.minonix.integrated.resp.station.BankBusinessInfo;
import com.minonix.integrated.resp.station.BankBusinessModleInfo;
import com.minonix.integrated.resp.station.BankRankOutSideObject;
import com.minonix.integrated.resp.station.BuinessType;
import com.minonix.integrated.resp.station.CustomerWorkBookFirstNodeOutSide;
import com.minonix.integrated.resp.station.FileSingleUpLoadBean;
import com.minonix.integrated.resp.station.ManageCheckRecordAllContentBean;
import com.minonix.integrated.resp.station.ManagerCheckTownComPanyName;
import com.minonix.integrated.resp.station.ManagerRecordCheckOutSide;
import com.minonix.integrated.resp.station.ManagerStationDetailBean;
import com.minonix.integrated.resp.station.ManagerStationInfoBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerFirstBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleLowDangerSecondOutSideBean;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondBean;
import com.minonix.integrated.resp.station.ModifyMiddleTallDangerSecondOutSideBean;
import com.minonix.integrated.resp.station.ModifyMiddleTallEmbezzlesUpLoadOutSideBean;
import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamBean;
import com.minonix.integrated.resp.station.RunManGroupHeadOrTeamCheck;
import com.minonix.integrated.resp.station.RunManGroupManageBean;
import com.minonix.integrated.resp.station.SafetyCompanyInfoBean;
import com.minonix.integrated.resp.station.SafetyCustomerInfoOutSideBean;
import com.minonix.integrated.resp.station.SafetyTimeCustomerOutSideTwoObject;
import com.minonix.integrated.resp.station.ServiceStationInfoBean;
import com.minonix.integrated.resp.station.ServiceStationInfoOutSideBean;
import com.minonix.integrated.resp.station.StationBankRankBean;
import com.minonix.integrated.resp.station.TimeCustomerOutSideBeanObject;
import com.minonix.integrated.resp.station.TimeCustomerSecondOutsideBean;
import com.minonix.integrated.resp.station.TownBankRankBean;
import com.minonix.integrated.resp.station.WorkBookFirstNodeOutSideBean;
import com.minonix.integrated.resp.station.WorkBookSpinnerBean;
import com.minonix.integrated.resp.station.WorkDailyHistoryBean;
import com.minonix.integrated.resp.station.WorkDailyHistoryOutSideBean;
import com.minonix.integrated.ui.adapter.WorkBookFirstNode;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Description : Api接口服务
 */
public interface ApiService {
    //维修主页
    String getAppHomeDataUrl = "/home/getAppHomeData/";
    /**
     * This path ends with "/" and getVerificationCode appends nothing after it, so the GET keeps
     * the trailing slash; adding or dropping it changes the path the server receives.
     */
    String getVerificationCodeUrl = "/pub/authorisation/captcha/getCode/";//获取图形验证码
    /**
     * uploadSingle posts the RequestBody exactly as the caller builds it, so any multipart framing
     * and content type must already be inside that body.
     */
    String uploadSingleUrl = "/common/minio/upload";//图片上传
    /**
     * appLogin posts its body here and parses the reply as LoginResponseInfoBean.
     */
    String appLoginUrl = "/pub/authorisation/appLogin";//登录
    String appLoginOutUrl = "/authorisation/logout";//登出
    String getNoticeListUrl = "/system/notice/getNoticeList";//获取消息通知列表
    /**
     * getNoticeLabel appends nothing, so this trailing slash is part of the final request path.
     */
    String getNoticeLabelUrl = "/system/notice/getNoticeLabel/";//获取消息标签列表
    /**
     * Here the trailing slash separates the path from {noticeId}; for example, tail "prod-api" and
     * noticeId "42" give "prod-api/system/noticeRead/getNoticeReadLog/42".
     */
    String getNoticeReadLogUrl = "/system/noticeRead/getNoticeReadLog/";//根据公告ID获取本人阅读公告记录
    /**
     * getDetailByNoticeId declares its payload as String, so the content comes back as raw text
     * inside the wrapper rather than as a bean.
     */
    String getDetailByNoticeIdUrl = "/system/notice/getDetailByNoticeId/";//根据公告ID获取公告内容
    /**
     * getNoticeCountNoRead declares an Integer payload, so the count arrives as a number rather
     * than text.
     */
    String getNoticeCountNoReadUrl = "/system/notice/getNoticeCountNoRead";//获取未读消息总数
    /**
     * profile appends nothing after this path, so the request is sent with its trailing slash.
     */
    String profileUrl = "/system/user/profile/";         //个人信息
    String uploadPhotoUrl = "/system/user/profile/avatar";         //上传头像信息
    /**
     * updatePwd sends this path with PUT, not POST.
     */
    String updatePwdUrl = "/system/user/profile/updatePwd";         //修改密码
    String appSmsChangePwdUrl = "/pub/changePwd/appSmsChangePwd";         //忘记密码
    String unregisterUrl = "/pub/user/unregister";  //注销账号
    /**
     * Unlike the relative paths, this is a complete address with scheme and host, and no request
     * method in this interface reads it.
     */
    String helpcCenterUrlOfficial = "http://app.example/help";
    String helpcCenterUrlTest = "http://203.0.113.10:3378/help";
    /**
     * No request method here builds on this relative path.
     */
    String agreementPageUrl = "/app/html/agreement/agreementPage.html";//用户协议
    /**
     * sendSmsCode posts here and parses the reply as SmsCodeBean.
     */
    String sendSmsCodeUrl = "/pub/changePwd/sendSmsCode";//  获取验证码
    /**
     * addLog posts arbitrary log data here and expects a String payload.
     */
    String getSysOperLogUrl = "/monitor/operlog/save";//记录操作日志
    //金融的客户
    String financeExpireUrl = "/system/customerInfo/financeExpire";//金融资质到期客户
    /**
     * allFinanceCustomers and allInsuranceCustomers both parse into
     * CustomerWorkBookFirstNodeOutSide, so both lists share one bean type.
     */
    String allFinanceCustomersUrl = "/system/customerInfo/allFinanceCustomers";//不限定资质期限
    /**
     * countFinanceCustomers declares a String payload, so callers receive the count as text and
     * must parse it themselves.
     */
    String countFinanceCustomersUrl = "/system/customerInfo/countFinanceCustomers";//资质到期客户数量
    /**
     * insuranceExpire parses into SafetyCustomerInfoOutSideBean, while financeExpire parses into
     * TimeCustomerSecondOutsideBean, so the two expiry lists need different handling.
     */
    String insuranceExpireUrl = "/client/information/getExpireList";//保险资质到期客户
    String allInsuranceCustomersUrl = "/client/information/allInsuranceCustomers";//所有保险资质到期客户
    /**
     * As with the finance count, the reply is declared as String and has to be parsed by the
     * caller.
     */
    String countInsuranceCustomersUrl = "/client/information/countInsuranceCustomers";// 保险到期客户数量
    String insuranceRemindGroupUrl = "/client/information/insuranceRemindGroup";//保险到期客户分组
    /**
     * getAllInsuranceCompany is a GET with no body and returns a list of SafetyCompanyInfoBean.
     */
    String getAllInsuranceCompanyUrl = "/insurance/company/getAllInsuranceCompany";//获取所有保险公司


    //客户工作簿
    String getWorkDiaryListUrl = "/planning/managerDaily/getList";        // 查询工作日志列表
    /**
     * managerDaily posts to this path to add an entry, and managerDailyMoveChange with a body
     * sends PUT to the same path; only the verb tells the two apart.
     */
    String managerDailyUrl = "/planning/managerDaily";        // 工作日志增加
    String managerDailyMoveChangeUrl = "/planning/managerDaily";        // 工作日志修改
    /**
     * The trailing slash separates the path from {dailyId}; the managerDailyMoveChange overload
     * that takes a dailyId string reads one entry here with GET.
     */
    String getManagerDailyMoveChangeUrl = "/planning/managerDaily/daily/";        //工作日志详情
    /**
     * getWorkDailyBuinessTypeList appends nothing, so the request path keeps this trailing slash.
     */
    String getWorkDailyBuinessTypeListUrl = "/planning/contract/getList/";        // 查询工作日志需要的筛选类型项目
    /**
     * The matches come back as WorkBookFirstNode, the same type returned by the two customer
     * detail GETs.
     */
    String getCustomerListAmbiguousUrl = "/system/customerInfo/getCustomerListAmbiguous";        // 查询企业客户 需要的要添加的企业
    String getTimeCustomerListUrl = "/system/customerInfo/financeRemindGroup";        //查询到期客户（双重，）
    /**
     * This path and addSubmitInformationUrl are identical; editing sends PUT and adding sends
     * POST.
     */
    String editBusinessInformationDetailUrl = "/system/customerInfo";//修改企业客户
    String addSubmitInformationUrl = "/system/customerInfo";//新增企业客户
    /**
     * This differs from the add and edit path only by the trailing slash, which separates it from
     * {id}; for example, id "9" gives "{tail}/system/customerInfo/9".
     */
    String getBusinessInformationDetailUserUrl = "/system/customerInfo/";//获取企业客户详情

    //户簿的客户
    String getSafetyInformationDetailUserUrl = "/client/information/";//查询安全生产信息详情


    //经营台账
    String businessLedgerUrl = "/planning/businessLedger";//经营台账
    /**
     * businessLedgerList posts to this path, keeping its trailing slash and appending no id.
     */
    String businessLedgerListUrl = "/planning/businessLedger/getList/";//经营台账列表
    /**
     * getAllShop returns StationBankRankBean items, the same element type as getShopByBank.
     */
    String getAllShopUrl = "/system/shop/getAllShop";//获取所有的网点简洁


    //问题件
    String getEemedialDangersUrl = "/remedial/remedialItems/remedialDangers";        //问题件查询有没有未排查问题

    //维修网点预约
    String remedialItemsUrl = "/remedial/remedialItems";        //问题件的预约
    /**
     * Both listForAppLowDanger and listForAppTallDanger post to this path; they differ only in the
     * bean the reply is parsed into, so the caller must pick the method whose bean matches the
     * data it expects.
     */
    String listForAppUrl = "/remedial/remedialItems/listForApp/";        //问题件查询  中有高风险的需要查询   低风险的   已完成的
    /**
     * getHighLevelDeadLineForApp appends {id} after the trailing slash.
     */
    String getHighLevelDeadLineForAppUrl = "/remedial/remedialItems/getHighLevelDeadLineForApp/";        // 中高 查询高级别问题件的问题件
    /**
     * This is remedialItemsUrl plus "/", so the detail GET becomes "/remedial/remedialItems/{id}"
     * while create and update use the bare path.
     */
    String getModifyDangerChangedDetailUrl = "/remedial/remedialItems/";        //需要修改的问题件
    /**
     * deleteGroupUserUrl sends DELETE with {groupUserId} appended after this slash.
     */
    String deleteGroupUserUrl = "/structure/structureGroupUser/";        // 删除某个用户
    /**
     * structureGroupUserUrl posts the whole batch assignment as one body.
     */
    String structureGroupUserUrl = "/structure/structureGroupUser";        // 批量用户分配班组组织
    /**
     * getGroupUserlist appends {groupId} after this slash.
     */
    String getGroupUserlistUrl = "/structure/structureGroupUser/getGroupUserlist/";        // 获取 获取该 无分组人员
    /**
     * getGrouplist appends nothing, so the GET keeps the trailing slash.
     */
    String getGrouplistUrl = "/structure/structureGroup/getGrouplist/";        // 获取查询机构下所有分组信息
    /**
     * getListOperate parses its reply into the same ManagerRecordCheckOutSide type as
     * managerCheckRecordget.
     */
    String getListOperateUrl = "/combine/report/getListOperate";        //自检问题件日志查询
    /**
     * getCheckHistoryStationAllUrl adds deptType as a query string, for example "?deptType=2";
     * Retrofit omits a query parameter whose value is null.
     */
    String getcheckhistorystationallUrl = "/structure/dept/getAllStructureDept";        //获取网点查询下所有子网点


    /**
     * increasedListForApp posts to this path, keeping the trailing slash and appending nothing.
     */
    String increasedListForAppUrl = "/remedial/remedialItems/increasedListForApp/";        // 低 查询低级别问题件的增加配置的问题件
    String modifyDangerChangedAddForHighUrl = "/remedial/remedialItems/addForHigh";        // 登记新的漏侦点了
    /**
     * workDone and workCancel both post a body and expect only a String payload.
     */
    String workDoneUrl = "/remedial/remedialItemsDanger/workDone";        //  低问题件整改完成
    String workCancelUrl = "/remedial/remedialItemsDanger/workCancel";        // 问题件取消整改

    /**
     * This equals manageCheckReportUpLoadUrl, so runManCheckAddSubmitFeedbak and
     * manageCheckReportUpLoad send POST to the same server path.
     */
    String runManCheckAddSubmitFeedbakUrl = "/combine/report";        // 问题件的反馈新增
    /**
     * modifyDangerChange and modifyDangerChangeTall both post here and differ only in their reply
     * bean.
     */
    String modifyDangerChangeUrl = "/remedial/remedialItems/history";        // 问题件的修改记录
    /**
     * saveAssetsLibraryList posts the batch in a single RequestBody and expects a String payload.
     */
    String saveAssetsLibraryListUrl = "/assets/library/saveAssetsLibraryList";        // 问题件单件的批量增加
    String updateAssetsLibraryListUrl = "/assets/library/updateAssetsLibraryList";        // 问题件单件的批量修改
    /**
     * modifyAssetSingleAddSubmit posts to this path and modifyAssetSingleUpdateSubmit sends PUT to
     * it.
     */
    String modifyAssetSingleAddSubmitUrl = "/assets/library";        // 问题件单件的增加
    /**
     * deleteAssetLibrary sends DELETE with {assetsLibraryId} appended after this slash.
     */
    String deleteAssetLibraryUrl = "/assets/library/";        // 删除某个资产位置
    /**
     * getAssetsLibraryByShopId returns a bare list, whereas the next path returns a single
     * AssetOutSideBean wrapper.
     */
    String getAssetsLibraryByShopIdUrl = "/assets/library/getAssetsLibraryByShopId";        // 根据银行网点获取资产
    String getAssetsLibraryListUrl = "/assets/library/getAssetsLibraryList";        // 根据银行网点获取资产  分页查询

    //经信数据
    String getdictdataUrl = "/system/dict/data/type/";        //查询人员类型员字典名称value
    /**
     * getSysShopDetailById appends {shopId} after this slash.
     */
    String getSysShopDetailByIdUrl = "/system/shop/getSysShopDetailById/";        //根据网点编号查网点详情
    String runManBankRankingUrl = "/performance/statistics/ranking";        //根据人获取的排名
    /**
     * getShopListForOperator returns one ServiceStationInfoOutSideBean, unlike the list returned
     * by the next path.
     */
    String getShopListForOperatorUrl = "/system/shop/getShopListForOperator";        // 经理查询自己的经营台账的网点集合//历史风险查询，和经营台账共用的网点集合
    /**
     * Two methods, getShopListForOperatorNoPage and getShopListForOperatorNoPageWorkBook, send the
     * same POST to this path.
     */
    String getShopListForOperatorNoPageUrl = "/system/shop/getShopListForOperatorNoPage";        //  经理查询自己的经营台账的网点集合//资产维修 查询所有的网点

    /**
     * getTownByBank appends {bankCode} after this slash.
     */
    String getTownByBankUrl = "/structure/dept/getCountyByBank/";        //查询网点
    String getShopByBankUrl = "/system/shop/getShopByBank";        //查询网点
    /**
     * getShopInfoForShopManager posts here without any body argument.
     */
    String getShopInfoForShopManagerUrl = "/system/shop/getShopInfoForShopManager";//注册的网点


    //历史风险
    String manageCheckReportUpLoadUrl = "/combine/report";        // 提交 模块 五  自检工具
    /**
     * managerCheckRecordget posts its filter body to this path.
     */
    String managerCheckRecordgetList = "/combine/report/getList";        // 自检记录列表

    // 安全生产信息
    String getBusinessDeptsForCurrentUserUrl = "/structure/dept/getBusinessDeptsForCurrentUser";        //获取全部有安全生产信息的 该经理管理的网点
    /**
     * getBusinessDeptsByParentId parses the reply as ManagerStationInfoBean items.
     */
    String getBusinessDeptsByParentIdUrl = "/structure/dept/getBusinessDeptsByParentId";        //获取网点的 全部岗位人员


    //站室风险超长
    String getShopStructureInfoUrl = "/structure/dept/getShopStructureInfo/";        // 获取某个网点的层级关系

    /**
     * manageCheckReportGetDetail sends its lookup in a POST body rather than in the path.
     */
    String manageCheckReportGetDetailUrl = "/combine/report/getDetail";        // 获取某个自检资料的 详细内容 模块五


    //班组管理
    String structureGroupInsertUrl = "/structure/structureGroup/insert";        // 批量用户分配 根据组织获取的行政区
    /**
     * getBusinessStructureGroup sends DELETE with {groupId} appended; the HTTP verb, not the
     * method name, decides what the request does.
     */
    String getBusinessStructureGroupUrl = "/structure/structureGroup/";        //根据分组id来删除当前分组


    //班组管理
    String getCountyForCurrentUserForGroupUrl = "/structure/dept/getCountyForCurrentUser";//查询行政部和行政部下级的行政名称
    /**
     * getBusinessDeptManagersForCurrentUser posts a body here and receives
     * RunManGroupHeadOrTeamCheck items.
     */
    String getBusinessDeptManagersForCurrentUserUrl = "/structure/structureGroupUser/getShopManagerForOperator";//查询角色为网点负责人且在该组织下


    ///经理查询下所有行政
    String getCountyForCurrentUserUrl = "/structure/dept/getCountyForCurrentUser";///经理查询所有行政

    /**
     * getCountyForUser appends nothing, so the GET keeps the trailing slash.
     */
    String getCountyForUserUrl = "/structure/dept/getCountyForUser/";///查询行政部和行政部下级的行政名称

    /**
     * getLatestSofyware appends {appType} after this slash.
     */
    String getLatestSofywareUrl = "/system/software/getLatestSofyware/";//获取最新软件


    //注意   TEST_BASEURL    OFFICIAL_BASEURL 的格式  以反斜杠/  结尾
    String TEST_BASEURL = "http://203.0.113.10:3379/";            //测试环境，ip 版


    /**
     * Retrofit's base URL must end with "/". The request paths start with "{tail}" rather than
     * "/", so they resolve beneath this base; a leading "/" would resolve from the host root
     * instead.
     */
    String OFFICIAL_BASEURL = "http://app.example/";        //正式环境
    String secrecytUrl = "https://privacy.example/vue/privacyProtocolGJ";        //隐私协议

    /**
     * For example, passing this prefix as tail to profile resolves to the base URL followed by
     * "stage-api/system/user/profile/".
     */
    String TEST_BASEURL_PREFIX = "stage-api";//地址前缀
    String OFFICIAL_BASEURL_PREFIX = "prod-api";


    /**
     * The names in this group are HTTP header field names, and no annotation in this interface
     * reads them.
     */
    String CONTENT_TYPE = "Content-Type";

    String USER_AGENT = "User-Agent";
    String AUTHORIZATION = "Authorization";
    /**
     * This equals the literal placeholder written into every annotation; the two must stay in step
     * with TAIL_PATH.
     */
    String TAIL_HEADER = "{tail}";
    String TAIL_PATH = "tail";

    /**
     * Interface fields are implicitly public static final, so these flags are fixed for each build
     * and cannot be switched at runtime.
     */
    boolean IS_DEBUG = false;//true:开启部分测试界面及功能
    boolean IS_RELEASE = true;//ture:接口环境真；false：接口环境假
    /**
     * A JSON media type string with an explicit UTF-8 charset.
     */
    String HEADER_JSON = "application/json; charset=utf-8";
    String VALUE_ENVIRONMENT_TEST = "test";//测试环境
    String VALUE_ENVIRONMENT_OFFICIAL = "official";//正式环境
    /**
     * The value is a wildcard image type, not a specific one.
     */
    String MEDIATYPE_IMAGE_JPG = "image/*";

    /**
     * 以下都是网络请求内容定义
     */


    @GET("{tail}" + getSysShopDetailByIdUrl + "{shopId}")
    Observable<HttpEntitySK<ServiceStationInfoBean>> getSysShopDetailById(@Path(TAIL_PATH) String tail, @Path("shopId") String shopId);

    /**
     * This is the first full path form; for example, tail "prod-api" and id "7" give
     * "prod-api/client/information/7". With the RxJava 3 adapter, nothing is sent until the
     * Observable is subscribed to, and each subscription sends its own request.
     */
    @GET("{tail}" + getSafetyInformationDetailUserUrl + "{id}")
    Observable<HttpEntitySK<WorkBookFirstNode>> getSafetyInformationDetailUser(@Path(TAIL_PATH) String tail, @Path("id") String id);


    //服务网点

    @POST("{tail}" + getShopByBankUrl)
    Observable<HttpEntitySK<ArrayList<StationBankRankBean>>> getShopByBank(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The bank code becomes the last path segment, and the reply is a list of TownBankRankBean.
     */
    @GET("{tail}" + getTownByBankUrl + "{bankCode}")
    Observable<HttpEntitySK<ArrayList<TownBankRankBean>>> getTownByBank(@Path(TAIL_PATH) String tail, @Path("bankCode") String bankCode);

    /**
     * This is the same request as the next three dictionary methods; the converter maps the same
     * reply onto WorkBookSpinnerBean here.
     */
    @GET("{tail}" + getdictdataUrl + "{dictType}")
    Observable<HttpEntitySK<ArrayList<WorkBookSpinnerBean>>> getDictData(@Path(TAIL_PATH) String tail, @Path("dictType") String dictType);

    /**
     * This method sends the identical request and parses the reply into BankBusinessInfo.
     */
    @GET("{tail}" + getdictdataUrl + "{dictType}")
    Observable<HttpEntitySK<ArrayList<BankBusinessInfo>>> getBankBuinessName(@Path(TAIL_PATH) String tail, @Path("dictType") String dictType);

    /**
     * This method sends the identical request and parses the reply into BankBusinessModleInfo.
     */
    @GET("{tail}" + getdictdataUrl + "{dictType}")
    Observable<HttpEntitySK<ArrayList<BankBusinessModleInfo>>> getBankBuinessModelName(@Path(TAIL_PATH) String tail, @Path("dictType") String dictType);

    /**
     * The request body is sent exactly as the caller built it; Retrofit does not convert a
     * RequestBody.
     */
    @POST("{tail}" + getShopListForOperatorUrl)
    Observable<HttpEntitySK<ServiceStationInfoOutSideBean>> getShopListForOperator(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The annotation and signature match the next method; only the method name differs.
     */
    @POST("{tail}" + getShopListForOperatorNoPageUrl)
    Observable<HttpEntitySK<ArrayList<AssetStationInfoBean>>> getShopListForOperatorNoPage(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    @POST("{tail}" + getShopListForOperatorNoPageUrl)
    Observable<HttpEntitySK<ArrayList<AssetStationInfoBean>>> getShopListForOperatorNoPageWorkBook(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * This is a POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("{tail}" + getShopInfoForShopManagerUrl)
    Observable<HttpEntitySK<ServiceStationInfoBean>> getShopInfoForShopManager(@Path(TAIL_PATH) String tail);

    /**
     * The shop id becomes the last path segment, and the reply is a single
     * ManagerStationDetailBean.
     */
    @GET("{tail}" + getShopStructureInfoUrl + "{shopId}")
    Observable<HttpEntitySK<ManagerStationDetailBean>> getShopStructureInfo(@Path(TAIL_PATH) String tail, @Path("shopId") String shopId);

    /**
     * Only deptType varies the request; it is sent as a query parameter, not as part of the path.
     */
    @GET("{tail}" + getcheckhistorystationallUrl)
    Observable<HttpEntitySK<ArrayList<ManagerStationInfoBean>>> getCheckHistoryStationAllUrl(@Path(TAIL_PATH) String tail, @Query("deptType") String deptType);


    //资产维修模块
    @GET("{tail}" + getdictdataUrl + "{dictType}")
    Observable<HttpEntitySK<ArrayList<BankBusinessInfo>>> getAssetUnderWhich(@Path(TAIL_PATH) String tail, @Path("dictType") String dictType);

    /**
     * The reply is a bare list of AssetManageDetailBean.
     */
    @POST("{tail}" + getAssetsLibraryByShopIdUrl)
    Observable<HttpEntitySK<ArrayList<AssetManageDetailBean>>> getAssetsLibraryByShopId(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply is one AssetOutSideBean rather than a list.
     */
    @POST("{tail}" + getAssetsLibraryListUrl)
    Observable<HttpEntitySK<AssetOutSideBean>> getAssetsLibraryList(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The server reply is taken as a String payload.
     */
    @POST("{tail}" + saveAssetsLibraryListUrl)
    Observable<HttpEntitySK<String>> saveAssetsLibraryList(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    @POST("{tail}" + updateAssetsLibraryListUrl)
    Observable<HttpEntitySK<String>> updateAssetsLibraryList(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * This POST creates an asset; the PUT below, on the same path, updates one.
     */
    @POST("{tail}" + modifyAssetSingleAddSubmitUrl)
    Observable<HttpEntitySK<String>> modifyAssetSingleAddSubmit(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The verb is PUT on the same path that modifyAssetSingleAddSubmit posts to.
     */
    @PUT("{tail}" + modifyAssetSingleAddSubmitUrl)
    Observable<HttpEntitySK<String>> modifyAssetSingleUpdateSubmit(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The assetsLibraryId becomes the last path segment of the DELETE.
     */
    @DELETE("{tail}" + deleteAssetLibraryUrl + "{assetsLibraryId}")
    Observable<HttpEntitySK<String>> deleteAssetLibrary(@Path(TAIL_PATH) String tail, @Path("assetsLibraryId") String assetsLibraryId);

    /**
     * Despite its name, this method sends DELETE for the given groupId.
     */
    @DELETE("{tail}" + getBusinessStructureGroupUrl + "{groupId}")
    Observable<HttpEntitySK<String>> getBusinessStructureGroup(@Path(TAIL_PATH) String tail, @Path("groupId") String groupId);


    //班组管理
    //    系统注册 批量用户分配
    @POST("{tail}" + structureGroupInsertUrl)
    Observable<HttpEntitySK<String>> structureGroupInsert(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The annotation is identical to structureGroupInsert, so the server can only tell insert from
     * update by the body.
     */
    @POST("{tail}" + structureGroupInsertUrl)
    Observable<HttpEntitySK<String>> structureGroupUpdate(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);


    /**
     * This creates an item with POST; remedialItemsUpdateIt sends PUT to the same path.
     */
    @POST("{tail}" + remedialItemsUrl)
    Observable<HttpEntitySK<String>> remedialItems(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The verb is PUT on the bare remedialItemsUrl, with no id in the path.
     */
    @PUT("{tail}" + remedialItemsUrl)
    Observable<HttpEntitySK<String>> remedialItemsUpdateIt(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The id follows "/remedial/remedialItems/", and the reply parses into
     * ModifyMiddleLowDangerSecondBean.
     */
    @GET("{tail}" + getModifyDangerChangedDetailUrl + "{id}")
    Observable<HttpEntitySK<ModifyMiddleLowDangerSecondBean>> getModifyDangerChangedDetail(@Path(TAIL_PATH) String tail, @Path("id") String id);

    /**
     * The reply is a list of ModifyMiddleLowDangerFirstBean.
     */
    @POST("{tail}" + increasedListForAppUrl)
    Observable<HttpEntitySK<ArrayList<ModifyMiddleLowDangerFirstBean>>> increasedListForApp(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);


    //低风险自检

    @POST("{tail}" + listForAppUrl)
    Observable<HttpEntitySK<ModifyMiddleLowDangerSecondOutSideBean>> listForAppLowDanger(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The same path, used by modifyDangerChangeTall, parses into the tall-danger wrapper instead
     * of this one.
     */
    @POST("{tail}" + modifyDangerChangeUrl)
    Observable<HttpEntitySK<ModifyMiddleLowDangerSecondOutSideBean>> modifyDangerChange(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);


    //    在同样接口获取更新  风险等级增加

    @POST("{tail}" + modifyDangerChangedAddForHighUrl)
    Observable<HttpEntitySK<String>> modifyDangeraddForHigh(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The reply parses into ModifyMiddleTallEmbezzlesUpLoadOutSideBean.
     */
    @POST("{tail}" + getEemedialDangersUrl)
    Observable<HttpEntitySK<ModifyMiddleTallEmbezzlesUpLoadOutSideBean>> getEemedialDangers(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

//    高风险问题件

    @POST("{tail}" + workDoneUrl)
    Observable<HttpEntitySK<String>> workDone(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * workCancel mirrors workDone on its own path; both expect a String payload.
     */
    @POST("{tail}" + workCancelUrl)
    Observable<HttpEntitySK<String>> workCancel(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The id follows the trailing slash, and the reply is one ModifyMiddleTallDangerSecondBean.
     */
    @GET("{tail}" + getHighLevelDeadLineForAppUrl + "{id}")
    Observable<HttpEntitySK<ModifyMiddleTallDangerSecondBean>> getHighLevelDeadLineForApp(@Path(TAIL_PATH) String tail, @Path("id") String id);

    /**
     * This is the same POST as listForAppLowDanger, parsed into
     * ModifyMiddleTallDangerSecondOutSideBean.
     */
    @POST("{tail}" + listForAppUrl)
    Observable<HttpEntitySK<ModifyMiddleTallDangerSecondOutSideBean>> listForAppTallDanger(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * This is the same POST as modifyDangerChange, parsed into the tall-danger wrapper.
     */
    @POST("{tail}" + modifyDangerChangeUrl)
    Observable<HttpEntitySK<ModifyMiddleTallDangerSecondOutSideBean>> modifyDangerChangeTall(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * This posts to the same path as manageCheckReportUpLoad.
     */
    @POST("{tail}" + runManCheckAddSubmitFeedbakUrl)
    Observable<HttpEntitySK<String>> runManCheckAddSubmitFeedbak(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The reply parses into one BankRankOutSideObject.
     */
    @POST("{tail}" + runManBankRankingUrl)
    Observable<HttpEntitySK<BankRankOutSideObject>> runManBankRanking(@Path(TAIL_PATH) String tail, @Body RequestBody requestBody);

    /**
     * The groupId becomes the last path segment, and the reply is a list of
     * RunManGroupHeadOrTeamBean.
     */
    @GET("{tail}" + getGroupUserlistUrl + "{groupId}")
    Observable<HttpEntitySK<ArrayList<RunManGroupHeadOrTeamBean>>> getGroupUserlist(@Path(TAIL_PATH) String tail, @Path("groupId") String groupId);

    /**
     * The method shares its name with a String constant; Java keeps fields and methods apart, so
     * both names coexist.
     */
    @DELETE("{tail}" + deleteGroupUserUrl + "{groupUserId}")
    Observable<HttpEntitySK<String>> deleteGroupUserUrl(@Path(TAIL_PATH) String tail, @Path("groupUserId") String groupUserId);

    /**
     * Here too the method name matches a constant; the request is a POST with the batch in its
     * body.
     */
    @POST("{tail}" + structureGroupUserUrl)
    Observable<HttpEntitySK<String>> structureGroupUserUrl(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * getGrouplist takes no argument besides tail.
     */
    @GET("{tail}" + getGrouplistUrl)
    Observable<HttpEntitySK<ArrayList<RunManGroupManageBean>>> getGrouplist(@Path(TAIL_PATH) String tail);

    /**
     * This is the same path as getCountyForCurrentUser, and both parse into
     * ManagerCheckTownComPanyName lists.
     */
    @GET("{tail}" + getCountyForCurrentUserForGroupUrl)
    Observable<HttpEntitySK<ArrayList<ManagerCheckTownComPanyName>>> getCountyForCurrentUserForGroup(@Path(TAIL_PATH) String tail);

    @GET("{tail}" + getCountyForCurrentUserUrl)
    Observable<HttpEntitySK<ArrayList<ManagerCheckTownComPanyName>>> getCountyForCurrentUser(@Path(TAIL_PATH) String tail);

    /**
     * The reply is a list of RunManGroupHeadOrTeamCheck.
     */
    @POST("{tail}" + getBusinessDeptManagersForCurrentUserUrl)
    Observable<HttpEntitySK<ArrayList<RunManGroupHeadOrTeamCheck>>> getBusinessDeptManagersForCurrentUser(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * unregister posts a body to a path under /pub/.
     */
    @POST("{tail}" + unregisterUrl)
    Observable<HttpEntitySK<String>> unregister(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * This is the same path as runManCheckAddSubmitFeedbak.
     */
    @POST("{tail}" + manageCheckReportUpLoadUrl)
    Observable<HttpEntitySK<String>> manageCheckReportUpLoad(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * This is a POST to businessLedgerUrl, without the trailing slash used by the list call.
     */
    @POST("{tail}" + businessLedgerUrl)
    Observable<HttpEntitySK<String>> businessLedgerAddSubmit(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    @POST("{tail}" + getAllShopUrl)
    Observable<HttpEntitySK<ArrayList<StationBankRankBean>>> getAllShop(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply parses into ManagerStationInfoBean items.
     */
    @POST("{tail}" + getBusinessDeptsByParentIdUrl)
    Observable<HttpEntitySK<ArrayList<ManagerStationInfoBean>>> getBusinessDeptsByParentId(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply parses into AssetStationInfoBean, the same type as the no-page shop lists.
     */
    @POST("{tail}" + getBusinessDeptsForCurrentUserUrl)
    Observable<HttpEntitySK<ArrayList<AssetStationInfoBean>>> getBusinessDeptsForCurrentUser(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * This POST adds an entry; the PUT overload of managerDailyMoveChange edits one on the same
     * path.
     */
    @POST("{tail}" + managerDailyUrl)
    Observable<HttpEntitySK<String>> managerDaily(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * getCountyForUser takes no id, so the GET ends at the path's trailing slash.
     */
    @GET("{tail}" + getCountyForUserUrl)
    Observable<HttpEntitySK<ArrayList<TownBankRankBean>>> getCountyForUser(@Path(TAIL_PATH) String tail);

    /**
     * This overload takes a body and sends PUT; the other overload takes a dailyId and sends GET.
     */
    @PUT("{tail}" + managerDailyUrl)
    Observable<HttpEntitySK<String>> managerDailyMoveChange(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //    app首页获取
    @GET("{tail}" + getAppHomeDataUrl)
    Observable<HttpEntitySK<HomeInfoNavFirst>> getAppHomeData(@Path(TAIL_PATH) String tail);

    /**
     * The reply parses into WorkDailyHistoryOutSideBean.
     */
    @POST("{tail}" + getWorkDiaryListUrl)
    Observable<HttpEntitySK<WorkDailyHistoryOutSideBean>> getWorkDiaryList(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The dailyId follows "/planning/managerDaily/daily/".
     */
    @GET("{tail}" + getManagerDailyMoveChangeUrl + "{dailyId}")
    Observable<HttpEntitySK<WorkDailyHistoryBean>> managerDailyMoveChange(@Path(TAIL_PATH) String tail, @Path("dailyId") String dailyId);

    @GET("{tail}" + getWorkDailyBuinessTypeListUrl)
    Observable<HttpEntitySK<ArrayList<BuinessType>>> getWorkDailyBuinessTypeList(@Path(TAIL_PATH) String tail);

    /**
     * The reply is a list of WorkBookFirstNode.
     */
    @POST("{tail}" + getCustomerListAmbiguousUrl)
    Observable<HttpEntitySK<ArrayList<WorkBookFirstNode>>> getCustomerListAmbiguous(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * This PUT edits; addSubmitInformation POSTs to the same path to add.
     */
    @PUT("{tail}" + editBusinessInformationDetailUrl)
    Observable<HttpEntitySK<String>> editBusinessInformationDetailUrl(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply parses into TimeCustomerOutSideBeanObject.
     */
    @POST("{tail}" + getTimeCustomerListUrl)
    Observable<HttpEntitySK<TimeCustomerOutSideBeanObject>> getTimeCustomerList(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * This GET has no arguments besides tail and returns VerificationCodeInLoginBean.
     */
    @GET("{tail}" + getVerificationCodeUrl)
    Observable<HttpEntitySK<VerificationCodeInLoginBean>> getVerificationCode(@Path(TAIL_PATH) String tail);

    /**
     * The id follows "/system/customerInfo/", which is the bare add and edit path plus a slash.
     */
    @GET("{tail}" + getBusinessInformationDetailUserUrl + "{id}")
    Observable<HttpEntitySK<WorkBookFirstNode>> getBusinessInformationDetailUser(@Path(TAIL_PATH) String tail, @Path("id") String id);


    /**
     * This POST adds a customer; editBusinessInformationDetailUrl sends PUT to the same path.
     */
    @POST("{tail}" + addSubmitInformationUrl)
    Observable<HttpEntitySK<String>> addSubmitInformation(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The login body is whatever RequestBody the caller builds.
     */
    @POST("{tail}" + appLoginUrl)
    Observable<HttpEntitySK<LoginResponseInfoBean>> appLogin(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //    登出
    @POST("{tail}" + appLoginOutUrl)
    Observable<HttpEntitySK<String>> appLoginOut(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //动态管理
    @POST("{tail}" + getNoticeListUrl)
    Observable<HttpEntitySK<MessageBean>> getNoticeList(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //    获取消息标签
    @GET("{tail}" + getNoticeLabelUrl)
    Observable<HttpEntitySK<ArrayList<SysNoticeLable>>> getNoticeLabel(@Path(TAIL_PATH) String tail);

    //    消息读取
    @GET("{tail}" + getNoticeReadLogUrl + "{noticeId}")
    Observable<HttpEntitySK<String>> getNoticeReadLog(@Path(TAIL_PATH) String tail, @Path("noticeId") String noticeId);

    //    根据公告ID获取公告内容
    @GET("{tail}" + getDetailByNoticeIdUrl + "{noticeId}")
    Observable<HttpEntitySK<String>> getDetailByNoticeId(@Path(TAIL_PATH) String tail, @Path("noticeId") String noticeId);


    //    获取未读消息总数
    @GET("{tail}" + getNoticeCountNoReadUrl)
    Observable<HttpEntitySK<Integer>> getNoticeCountNoRead(@Path(TAIL_PATH) String tail);

    //    个人信息展示
    @GET("{tail}" + profileUrl)
    Observable<HttpEntitySK<ProfileInfoBean>> profile(@Path(TAIL_PATH) String tail);

    //   上传个人信息
    @POST("{tail}" + uploadPhotoUrl)
    Observable<HttpEntitySK<AvatarBean>> uploadPhoto(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //   上传minio新接口
    @POST("{tail}" + uploadSingleUrl)
    Observable<HttpEntitySK<FileSingleUpLoadBean>> uploadSingle(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //    修改密码
    @PUT("{tail}" + updatePwdUrl)
    Observable<HttpEntitySK<String>> updatePwd(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //    他的忘记密码 这是在登录界面的情况下
    @POST("{tail}" + appSmsChangePwdUrl)
    Observable<HttpEntitySK<String>> appSmsChangePwd(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //    获取短信验证码
    @POST("{tail}" + sendSmsCodeUrl)
    Observable<HttpEntitySK<SmsCodeBean>> sendSmsCode(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //    注册任意的日志
    @POST("{tail}" + getSysOperLogUrl)
    Observable<HttpEntitySK<String>> addLog(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply parses into TimeCustomerSecondOutsideBean.
     */
    @POST("{tail}" + financeExpireUrl)
    Observable<HttpEntitySK<TimeCustomerSecondOutsideBean>> financeExpire(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply parses into SafetyCustomerInfoOutSideBean.
     */
    @POST("{tail}" + insuranceExpireUrl)
    Observable<HttpEntitySK<SafetyCustomerInfoOutSideBean>> insuranceExpire(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply parses into SafetyTimeCustomerOutSideTwoObject.
     */
    @POST("{tail}" + insuranceRemindGroupUrl)
    Observable<HttpEntitySK<SafetyTimeCustomerOutSideTwoObject>> insuranceRemindGroup(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply uses the same wrapper type as allInsuranceCustomers.
     */
    @POST("{tail}" + allFinanceCustomersUrl)
    Observable<HttpEntitySK<CustomerWorkBookFirstNodeOutSide>> allFinanceCustomers(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    @POST("{tail}" + allInsuranceCustomersUrl)
    Observable<HttpEntitySK<CustomerWorkBookFirstNodeOutSide>> allInsuranceCustomers(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The count comes back as a String payload.
     */
    @POST("{tail}" + countFinanceCustomersUrl)
    Observable<HttpEntitySK<String>> countFinanceCustomers(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The count comes back as a String payload, as in countFinanceCustomers.
     */
    @POST("{tail}" + countInsuranceCustomersUrl)
    Observable<HttpEntitySK<String>> countInsuranceCustomers(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * This GET has no body and returns a list of SafetyCompanyInfoBean.
     */
    @GET("{tail}" + getAllInsuranceCompanyUrl)
    Observable<HttpEntitySK<ArrayList<SafetyCompanyInfoBean>>> getAllInsuranceCompany(@Path(TAIL_PATH) String tail);

    /**
     * The POST targets the list path with its trailing slash and parses into
     * WorkBookFirstNodeOutSideBean.
     */
    @POST("{tail}" + businessLedgerListUrl)
    Observable<HttpEntitySK<WorkBookFirstNodeOutSideBean>> businessLedgerList(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    //   新的自检

    @POST("{tail}" + managerCheckRecordgetList)
    Observable<HttpEntitySK<ManagerRecordCheckOutSide>> managerCheckRecordget(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * This shares the ManagerRecordCheckOutSide reply type with managerCheckRecordget.
     */
    @POST("{tail}" + getListOperateUrl)
    Observable<HttpEntitySK<ManagerRecordCheckOutSide>> getListOperate(@Path(TAIL_PATH) String tail, @Body RequestBody body);

    /**
     * The reply parses into ManageCheckRecordAllContentBean.
     */
    @POST("{tail}" + manageCheckReportGetDetailUrl)
    Observable<HttpEntitySK<ManageCheckRecordAllContentBean>> manageCheckReportGetDetail(@Path(TAIL_PATH) String tail, @Body RequestBody body);


///下载更新功能包

    @GET("{tail}" +getLatestSofywareUrl+ "{appType}")
    Observable<HttpEntitySK<AppInfoForUpdate>> getLatestSofyware(@Path(TAIL_PATH) String tail, @Path("appType") String appType);

        @GET
    @Streaming //大文件需要加入这个判断，防止下载过程中写入到内存中
    Observable<ResponseBody> downloadFileWithUrlSync(@Url String url);


}
