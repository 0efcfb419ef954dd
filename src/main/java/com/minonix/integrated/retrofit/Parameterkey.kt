/*
 * Holds shared compile-time constants: mostly string keys that name request parameters and
 * response fields, plus a few default values for paging, status flags and input length limits.
 * Because each entry is a const val in an object, its value is inlined at every use site, so
 * editing one means recompiling callers, and there is no runtime state or call order to respect.
 * Several names carry the same string, so changing one alias leaves the others untouched.
 */
package com.minonix.integrated.retrofit

//常用的key值
object Parameterkey {
    const val addLogCode = "addLogCode"

    const val site = "site"
    const val status = "status"
    const val username = "username"
    const val userId = "userId"
    const val password = "password"
    const val phone = "phone"
    const val phonenumber = "phonenumber"
    const val email = "email"
    const val type = "type"
    /**
     * An empty string, so prepending it to a value leaves the value unchanged.
     */
    const val tokenPrefix = ""
    const val deptId = "deptId"
    const val remark = "remark"
    const val auth = "auth"
    const val libraryQty ="libraryQty"//仓库管理容量
    const val libraryOwner="libraryOwner"//仓库管理属主
    const val libraryName="libraryName"//仓库管理库名称
    const val assetsLibraryList="assetsLibraryList"//资产出/入库列表传送
    const val assetsLibraryId ="assetsLibraryId"
    const val startDate ="startDate"
    const val endDate ="endDate"
    const val newPassword ="newPassword"//修改密码
    const val oldPassword="oldPassword"//修改密码

    //参数的key值
    const val files ="files"
    /**
     * suggest and feedback are separate keys with different strings, so one cannot stand in for
     * the other.
     */
    const val suggest = "suggest"
    const val feedback = "feedback"//意见反馈
    const val urlapk="urlapk"//版本更新:
    const val fileapk = "fileapk"//上传apk文件：
    const val nameapk="nameapk"//文件名称：

    //code
    const val code = "code"
    /**
     * code, message and data are generic field names, while errorMsg below is a separate key that
     * does not alias message.
     */
    const val message = "message"
    const val data = "data"
    const val jsonResult = "jsonResult"
    const val key = "key"
    const val idCardType = "idCardType"
    const val idNumber = "idNumber"
    const val createTime = "createTime"
    const val errorMsg = "errorMsg"
    const val id = "id"
    const val url = "url"
    /**
     * Unlike the bare keys, this holds the '?' and '=' as well, so callers append the name value
     * right after it. It only forms a valid query when the URL has no query string yet.
     */
    const val urlExtraName = "?name="
    const val upload = "upload"
    const val title = "title"

    const val default_password = "12345678"//初始密码
    const val count = "count"
    const val isDelete = "isDelete"
    const val text = "text"
    const val parentId = "parentId"
    const val pageNum = "pageNum"
    const val pagination = "pagination"
    const val paginationSize = "paginationSize"
    const val type_shop = "shop"
    const val type_county = "county"
    const val pageSize = "pageSize"
    const val keyWord = "keyWord"

    const val mediaType = "mediaType"
    const val file = "file"
    const val file_name = "file_name"
    const val file_path_local = "file_path_local"
    const val file_path_server = "file_path_server"
    const val file_url_server = "file_url_server"
    const val avatarfile = "avatarfile"
    const val customerId="customerId"
    const val financeCustomerId="financeCustomerId"

    const val dictType = "dictType"
    const val dictTypeList = "dictTypeList"//数组字段
    const val siteStatus = "siteStatus"//网点管理：站点状态：0停用 1正常
    /**
     * Stored as a String, while statusValue further down is an Int, so the two cannot be compared
     * without conversion.
     */
    const val siteStatusValue = "1"
    const val name = "name"
    const val imageFile = "imageFile"
    const val file_upload = "file_upload"
    const val explain = "explain"
    const val INPUT_FIRST_NUMBER_NOT_ZERO = "0"// 默认输入小数点情况下数字不能为此数字
    const val businessDeptId="businessDeptId"
    const val inputBox = "inputBox"
    /**
     * Both limits hold the same number but are separate constants, so the integer and decimal
     * limits can be changed independently.
     */
    const val MAX_LENGTH_WATCHER_SIZE_INT = 9  //这是输入框的 整数不能大于9位
    const val MAX_LENGTH_WATCHER_SIZE_BIGDECIMAL = 9  //这是输入框的 不能大于9位
    const val countyId = "countyId"

    //assets_owner
    const val assets_owner = "assets_owner"

    //人员管理
    const val search = "search"//过滤字段
    const val teamLeaderId = "teamLeaderId"//班组长id
    const val realState = "realState"//0， 未认证 1， 已认证
    const val groupId = "groupId"//团队id
    /**
     * A String, so it matches only the text "1", not the number 1.
     */
    const val realStateValue = "1" //已认证
    const val groupUserId = "groupUserId"//团队成员删除
    const val groupName = "groupName"//团队成员编辑
    const val memberIds = "memberIds"
    /**
     * businessType_insurance equals insuranceValue, and businessType_bank equals bankValue and
     * bank. Changing one of these does not update the others.
     */
    const val businessType_insurance = "insurance"
    const val businessType = "businessType"
    const val businessType_bank = "bank"
    /**
     * Holds the same string as businessType, so both send the identical key.
     */
    const val businessTypeOpenCard = "businessType"
    const val business_model = "business_model"
    const val operatorType = "operatorType"
    const val inspectionWay="inspectionWay"
    const val inspectionReportAccessories = "inspectionReportAccessories"
    const val insuranceNum ="insuranceNum"//保费
    const val insuranceAmount ="insuranceAmount"//保额
    const val insuranceValue = "insurance"//保险
    const val bankValue = "bank"//银行
    const val bank = "bank"//银行
    const val transactionAmount="transactionAmount"//交易金额
    const val cashDeposit ="cashDeposit"//存入现金
    const val transactionType ="transactionType"
    const val depositAmount="depositAmount"//存入金额
    const val businessContent="businessContent"//业务描述
    const val existingProblem="existingProblem"//存在的问题传递
    const val dangers="dangers"//风险点
    const val riskLevel = "riskLevel"
    const val embezzles="embezzles"//挪用传递
    const val highLevelDeadLine ="highLevelDeadLine"
    const val suggestionId="suggestionId"
    const val bankCode="bankCode"
    const val cardNum="cardNum"//银行卡号
    const val bankCard="bankCard"//开户行
    const val sys_bank = "sys_bank"
    const val sys_other_bank = "sys_other_bank"

    const val satisfaction="satisfaction"//满意度
    const val deptType="deptType"
    /**
     * A String value meant for the deptType key, so it compares equal only to the text "7".
     */
    const val deptTypeCheckManageValue = "7"

    const val uuid="uuid"
    const val productType="productType"
    const val produceTime = "produceTime"

    const val operateUserId="operateUserId"//操作人员的ID
    const val operateTime="operateTime"//操作时间

    const val companyCode="companyCode"//公司编号

    const val inspectionCode="inspectionCode"
    const val inspection_way="inspection_way"
    const val finance_transaction_type = "finance_transaction_type"
    const val finance_product_type = "finance_product_type"
    const val onlinePublicityNum="onlinePublicityNum"
    const val offlinePublicityNum="offlinePublicityNum"
    const val siteManagerId="siteManagerId"
    /**
     * Starts with an underscore, so it is a suffix to append to another value rather than a
     * standalone key.
     */
    const val deviceCode_android="_android"

    const val isSolved="isSolved"//是否解决标记
    const val sourceType="sourceType"
    const val evaluateContent="evaluateContent"//评价

    const val npManagerDailyBusinessList="npManagerDailyBusinessList"
    const val dailyId = "dailyId"
    const val countyDeptId="countyDeptId"
    const val shopId="shopId"
    const val days="days"
    const val dimensionality = "dimensionality"

    /*常量*/
    const val year = "year"
    const val month = "month"
    /**
     * An Int, whereas MODIFY_ASSERT_ID is a String, so the two identifiers cannot be used
     * interchangeably.
     */
    const val MODIFY_MIDDLE_LOW_ID=-1//中低到客再哪个权益中证明唯一性的ID
    const val MODIFY_ASSERT_ID="" //权益中牵扯到的唯一性的ID
    const val shopName = "shopName"
    /**
     * Both this and the next constant equal 1 and are Ints, unlike the string keys around them.
     */
    const val increment_unit = 1
    const val totalPageNumberCount_onePage = 1
    const val submitsuccess = "\u63d0\u4ea4\u6210\u529f"
    const val smsCode = "smsCode"
    const val snsyb = "snsyb"
    const val ygxpt = "ygxpt"


    const val statusValue=1//初始化值
    /**
     * These are the strings "30" and "7", meant as values for the days key, not as Ints.
     */
    const val days30 = "30"//初始化值
    const val days7 = "7"//初始化值
    /**
     * pageNum_default_first and pageNum_default_first2 both start paging at 1, so the first
     * request asks for page 1, not page 0.
     */
    const val pageNum_default_first = 1//默认第一页
    const val pageNum_default_first2 = 1//默认第一页
    /**
     * The two page sizes differ. For example, 45 items take 5 requests at 10 per page but 3 at 20
     * per page.
     */
    const val pageSize_default = 10 //默认每页数量
    const val pageSize_default2 = 20 //默认每页数量
    const val operatorTypeValue=2//操作员类型
    const val longitude = "longitude"
    const val longitudeValue ="114.522758"
    const val latitude = "latitude"
    const val latitudeValue ="38.015035"
    /**
     * These three hold the four-letter text "null", not Kotlin null, so a check against them
     * matches only that literal text.
     */
    const val null_value = "null"
    const val null_get = "null"
    const val null_post = "null"
    const val appType = "appType"
    const val appTypeValue = "1"
    const val deviceCode = "deviceCode"
    /**
     * These are data URI prefixes: prepending one to a base64 payload gives a URI whose MIME type
     * is jpg or png, and the prefix must match the encoded format.
     */
    const val base64jpg = "data:image/jpg;base64,"
    const val base64png = "data:image/png;base64,"
    const val password2 = "password2"


    //网络请求追加
    const val noticeId = "noticeId"//全局：系统公告ID
    const val noticeTitle = "noticeTitle"//全局：公告标题
    const val noticeLabel = "noticeLabel"//全局：公告标签
    /**
     * This is an alias of groupId with the same string.
     */
    const val groupIdManager = "groupId"
    /**
     * clientId and customerId are different keys, and runman_opencard_customerId is the same
     * string as customerId above.
     */
    const val runman_opencard_clientId = "clientId"//客户id
    const val runman_opencard_customerId = "customerId"//客户id

    const val operName = "operName"//操作人员
    const val operIp = "operIp"//主机地址
    const val operParam = "operParam"//请求参数
    const val operUrl = "operUrl"//请求URL
    /**
     * operLocation belongs with the other oper* keys, which form one set of operation-log field
     * names.
     */
    const val operLocation = "operLocation"
    const val requestMethod = "requestMethod"//提交方式
    const val operTime = "operTime"//操作时间

}
