/*
 * Holds one customer row of a work book and lets Android pass it between components as a Parcel.
 * The getters and setters are plain field access with no checks. writeToParcel, readFromParcel and
 * the Parcel constructor form one protocol: they handle the same sixteen fields in the same order,
 * and CREATOR routes rebuilding through the constructor. Every other field, transient or not,
 * stays on the sending side, so in a rebuilt object it is null.
 */
package com.minonix.integrated.ui.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 工作簿客户基本信息数据.
 */

public class WorkBookFirstNode implements Parcelable {

    /**
     * From here down to openPanel, every field except transactionType is written to a Parcel, in
     * declaration order; the fields after openPanel are not.
     */
    private String businessPersonnelId; //员工id
    private String customerId;  //顾客ID
    private String clientId; //客户端Id
    private String businessLedgerId; //工作簿id
    private String bankCard; //银行卡
    private String bankCode; //行别
    private String bankCodeName; //行别名称
    private String bankName; //银行位置
    private String idNumber; //身份证
    private String name; //客户姓名
    private String phone; //客户联系方式
    private String productType; //产品类型
    private String shopId; //网点Id
    /**
     * A BigDecimal keeps the amount's exact digits and scale; it crosses the Parcel as a
     * Serializable rather than as a string or number, and it may be null.
     */
    private BigDecimal transactionAmount; //交易金额
    /**
     * Unlike its neighbours, this field is not written to the Parcel.
     */
    private String transactionType; //交易类型
    /**
     * Like openPanel, an int that is written and read as-is; an object built with the no-argument
     * constructor starts at 0.
     */
    private int canEditCustomerInfo;//是否可修改客户基本信息
    private int openPanel;//是否打开面板
    /**
     * shopName and the fields after it are outside the Parcel form; the transient modifier on some
     * of them does not affect that, since the Parcel code lists its fields explicitly.
     */
    private String shopName;//网点名称
    private transient String startDate;//开始时间
    private transient String endDate;//结束时间
    private transient String produceTime;//转存时间
    private String transactionTypeName;//交易类型名称
    private transient String productTypeName;//产品类型名称
    private String createTime;//创建时间
    private transient String updateTime;//修改时间
    private transient String fuzzyIdNumber;//脱敏字段身份证号
    private String fuzzyBankCard;//脱敏字段银行卡
    private String fuzzyPhone;//脱敏字段手机号
    private transient String site;//回显填充的网点信息
    private transient String accountManager;//回显填充的客户经理信息
    private transient String financeCustomerId;//回显填充的用户ID
    private transient String createByName;//创建人姓名

    public String getFuzzyIdNumber() {
        return fuzzyIdNumber;
    }

    public void setFuzzyIdNumber(String fuzzyIdNumber) {
        this.fuzzyIdNumber = fuzzyIdNumber;
    }

    public String getFuzzyPhone() {
        return fuzzyPhone;
    }

    public void setFuzzyPhone(String fuzzyPhone) {
        this.fuzzyPhone = fuzzyPhone;
    }

    public String getFuzzyBankCard() {
        return fuzzyBankCard;
    }

    public void setFuzzyBankCard(String fuzzyBankCard) {
        this.fuzzyBankCard = fuzzyBankCard;
    }

    public String getBusinessPersonnelId() {
        return businessPersonnelId;
    }

    public void setBusinessPersonnelId(String businessPersonnelId) {
        this.businessPersonnelId = businessPersonnelId;
    }

    public int getOpenPanel() {
        return openPanel;
    }

    public void setOpenPanel(int openPanel) {
        this.openPanel = openPanel;
    }

    public String getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(String accountManager) {
        this.accountManager = accountManager;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getCanEditCustomerInfo() {
        return canEditCustomerInfo;
    }

    public void setCanEditCustomerInfo(int canEditCustomerInfo) {
        this.canEditCustomerInfo = canEditCustomerInfo;
    }

    public String getBankCodeName() {
        return bankCodeName;
    }

    public void setBankCodeName(String bankCodeName) {
        this.bankCodeName = bankCodeName;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBusinessLedgerId() {
        return businessLedgerId;
    }

    public void setBusinessLedgerId(String businessLedgerId) {
        this.businessLedgerId = businessLedgerId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getFinanceCustomerId() {
        return financeCustomerId;
    }

    public void setFinanceCustomerId(String financeCustomerId) {
        this.financeCustomerId = financeCustomerId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getProduceTime() {
        return produceTime;
    }

    public void setProduceTime(String produceTime) {
        this.produceTime = produceTime;
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors or other special objects, only
     * strings, ints and one Serializable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sixteen parceled fields; both read paths must take them back in exactly this
     * order and with the matching types, or every later field is read from the wrong position.
     */
    @Override  //写入需要序列化的变量
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.businessPersonnelId);
        dest.writeString(this.customerId);
        dest.writeString(this.clientId);
        dest.writeString(this.businessLedgerId);
        dest.writeString(this.bankCard);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankCodeName);
        dest.writeString(this.bankName);
        dest.writeString(this.idNumber);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.productType);
        dest.writeString(this.shopId);
        // writeSerializable stores the BigDecimal through Java serialization, and a null amount
        // comes back as null.
        dest.writeSerializable(this.transactionAmount);
        // The two int fields come last; a field added to the Parcel has to be added at the same
        // point here and in both read paths.
        dest.writeInt(this.canEditCustomerInfo);
        dest.writeInt(this.openPanel);
    }

    /**
     * Refills an existing instance using the same sequence as the Parcel constructor; it sets only
     * the sixteen parceled fields and leaves the rest as they were. CREATOR does not call it.
     */
    public void readFromParcel(Parcel source) {
        this.businessPersonnelId = source.readString();
        this.customerId = source.readString();
        this.clientId = source.readString();
        this.businessLedgerId = source.readString();
        this.bankCard = source.readString();
        this.bankCode = source.readString();
        this.bankCodeName = source.readString();
        this.bankName = source.readString();
        this.idNumber = source.readString();
        this.name = source.readString();
        this.phone = source.readString();
        this.productType = source.readString();
        this.shopId = source.readString();
        this.transactionAmount = (BigDecimal) source.readSerializable();
        this.canEditCustomerInfo = source.readInt();
        this.openPanel = source.readInt();
    }

    /**
     * Builds a node field by field; every field starts as null or 0.
     */
    public WorkBookFirstNode() {
    }

    /**
     * Used by CREATOR to rebuild a node; it is protected, so code outside the package and its
     * subclasses goes through CREATOR, and fields beyond the sixteen stay null.
     */
    protected WorkBookFirstNode(Parcel in) {
        this.businessPersonnelId = in.readString();
        this.customerId = in.readString();
        this.clientId = in.readString();
        this.businessLedgerId = in.readString();
        this.bankCard = in.readString();
        this.bankCode = in.readString();
        this.bankCodeName = in.readString();
        this.bankName = in.readString();
        this.idNumber = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.productType = in.readString();
        this.shopId = in.readString();
        // readSerializable returns Object, hence the cast back to the BigDecimal that
        // writeToParcel stored.
        this.transactionAmount = (BigDecimal) in.readSerializable();
        this.canEditCustomerInfo = in.readInt();
        this.openPanel = in.readInt();
    }  //根据写入对象的顺序读出

    /**
     * Android looks up this public static field by name when unparceling, so it must keep the name
     * CREATOR.
     */
    public static final Creator<WorkBookFirstNode> CREATOR = new Creator<WorkBookFirstNode>() {
        @Override
        public WorkBookFirstNode createFromParcel(Parcel source) {
            return new WorkBookFirstNode(source);
        }

        @Override
        public WorkBookFirstNode[] newArray(int size) {
            // Only allocates an array of the requested size; its entries start as null.
            return new WorkBookFirstNode[size];
        }
    };


}
