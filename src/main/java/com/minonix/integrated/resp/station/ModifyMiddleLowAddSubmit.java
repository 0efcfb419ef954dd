/*
 * Holds one entry of the rectification feedback submission: the chosen corporate-account bank and
 * self-service terminal mode, the option lists they are picked from, the account deadline, the
 * deposit performance amount and an entry number. It is Parcelable, and writeToParcel,
 * readFromParcel and the Parcel constructor handle the same ten values in the same order,
 * including both option lists as typed lists. The BigDecimal amount and the edit flag are never
 * written to the parcel, so an instance built from a Parcel has a null amount and a false flag.
 */
package com.minonix.integrated.resp.station;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 中低风险整改反馈 模块 提交条目
 */

public class ModifyMiddleLowAddSubmit implements Parcelable {
    /**
     * Starts at -1 rather than 0, so a new entry can be told apart from one whose id was set. The
     * parcel always carries the current value, so -1 survives a round trip.
     */
    private int id = -1;   // 历史记录id
    private int identifierNumber;  // 编号
    private String completeLimitTimeOrDeadLine;  // 账户完成时限 用于 提交参数
    /**
     * The option list the bank is picked from. It starts empty and travels through the parcel as a
     * typed list of BankBusinessInfo.
     */
    private ArrayList<BankBusinessInfo> bankBusinessNameList = new ArrayList<>(); // 对公账户开户行 list
    /**
     * Holds the selected bank's id or code as text, while bankNameContent keeps its display name;
     * the setters do not keep the two in step.
     */
    private String bankNameIdOrBankCode;  // 选中的开户行 的id / code
    private String bankNameContent;   // 开户行名字
    /**
     * Parcelled right after the bank list, so the order of the two writeTypedList calls has to
     * match the order of the two createTypedArrayList calls.
     */
    private ArrayList<BankBusinessModleInfo> bankBusinessModleList = new ArrayList<>();  // 自助终端模式 list
    private String bankModelIdOrBusinessModel ;   // 选中的模式 id / 名字
    private String bankModelContentOrBusinessModelName;  // 自助终端模式 名字/描述
    private String performanceStockMoneyString;  //  存款业绩入账；含URP、类现金业务托管资金归集等构成的存款业绩；元
    /**
     * transient only affects standard Java serialization, but writeToParcel skips this field too,
     * so only performanceStockMoneyString survives parcelling and this value has to be rebuilt
     * afterwards if needed.
     */
    private transient BigDecimal performanceStockMoneyBigDecimal;  // 本地暂存临时保存的
    /**
     * Not parcelled, so it resets to false on every instance built from a Parcel.
     */
    private transient boolean isCanEditText = false;  // EditText 能否操作标志位

    public ModifyMiddleLowAddSubmit() {
    }
    public boolean isCanEditText() {
        return isCanEditText;
    }

    public void setCanEditText(boolean canEditText) {
        isCanEditText = canEditText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public String getBankNameContent() {
        return bankNameContent;
    }

    public void setBankNameContent(String bankNameContent) {
        this.bankNameContent = bankNameContent;
    }

    public String getBankModelContentOrBusinessModelName() {
        return bankModelContentOrBusinessModelName;
    }

    public void setBankModelContentOrBusinessModelName(String bankModelContentOrBusinessModelName) {
        this.bankModelContentOrBusinessModelName = bankModelContentOrBusinessModelName;
    }
    public String getBankNameIdOrBankCode() {
        return bankNameIdOrBankCode;
    }

    public void setBankNameIdOrBankCode(String bankNameIdOrBankCode) {
        this.bankNameIdOrBankCode = bankNameIdOrBankCode;
    }

    public String getBankModelIdOrBusinessModel() {
        return bankModelIdOrBusinessModel;
    }

    public void setBankModelIdOrBusinessModel(String bankModelIdOrBusinessModel) {
        this.bankModelIdOrBusinessModel = bankModelIdOrBusinessModel;
    }

    public String getPerformanceStockMoneyString() {
        return performanceStockMoneyString;
    }

    public void setPerformanceStockMoneyString(String performanceStockMoneyString) {
        this.performanceStockMoneyString = performanceStockMoneyString;
    }

    public BigDecimal getPerformanceStockMoneyBigDecimal() {
        return performanceStockMoneyBigDecimal;
    }

    public void setPerformanceStockMoneyBigDecimal(BigDecimal performanceStockMoneyBigDecimal) {
        this.performanceStockMoneyBigDecimal = performanceStockMoneyBigDecimal;
    }
    public int getIdentifierNumber() {
        return identifierNumber;
    }

    public void setIdentifierNumber(int identifierNumber) {
        this.identifierNumber = identifierNumber;
    }
    public String getCompleteLimitTimeOrDeadLine() {
        return completeLimitTimeOrDeadLine;
    }

    public void setCompleteLimitTimeOrDeadLine(String completeLimitTimeOrDeadLine) {
        this.completeLimitTimeOrDeadLine = completeLimitTimeOrDeadLine;
    }

    public ArrayList<BankBusinessInfo> getBankBusinessNameList() {
        return bankBusinessNameList;
    }

    public void setBankBusinessNameList(ArrayList<BankBusinessInfo> bankBusinessNameList) {
        this.bankBusinessNameList = bankBusinessNameList;
    }

    public ArrayList<BankBusinessModleInfo> getBankBusinessModleList() {
        return bankBusinessModleList;
    }

    public void setBankBusinessModleList(ArrayList<BankBusinessModleInfo> bankBusinessModleList) {
        this.bankBusinessModleList = bankBusinessModleList;
    }

    @Override
    public String toString() {
        // Leaves out id and both option lists, and labels several values with shorter names than
        // their fields (completeLimitTime, bankNameId, bankModelId, bankModelContent). It does
        // include the transient BigDecimal.
        return "ModifyMiddleLowAddSubmit{" +
                "identifierNumber=" + identifierNumber +
                ", completeLimitTime='" + completeLimitTimeOrDeadLine + '\'' +
                ", bankNameId='" + bankNameIdOrBankCode + '\'' +
                ", bankNameContent='" + bankNameContent + '\'' +
                ", bankModelId='" + bankModelIdOrBusinessModel + '\'' +
                ", bankModelContent='" + bankModelContentOrBusinessModelName + '\'' +
                ", performanceStockMoneyString='" + performanceStockMoneyString + '\'' +
                ", performanceStockMoneyBigDecimal=" + performanceStockMoneyBigDecimal +
                '}';
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: two ints, the deadline string, the two typed lists, then
        // five strings. readFromParcel and the Parcel constructor have to read in this same
        // sequence.
        dest.writeInt(this.id);
        dest.writeInt(this.identifierNumber);
        dest.writeString(this.completeLimitTimeOrDeadLine);
        // A null list is written as a length of -1, and createTypedArrayList then returns null, so
        // a null list stays null after a round trip instead of becoming empty.
        dest.writeTypedList(this.bankBusinessNameList);
        dest.writeTypedList(this.bankBusinessModleList);
        dest.writeString(this.bankNameIdOrBankCode);
        dest.writeString(this.bankNameContent);
        dest.writeString(this.bankModelIdOrBusinessModel);
        dest.writeString(this.bankModelContentOrBusinessModelName);
        dest.writeString(this.performanceStockMoneyString);
    }

    /**
     * Refills an existing instance, replacing both lists with new ones and leaving the BigDecimal
     * amount and the edit flag as they were.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.identifierNumber = source.readInt();
        this.completeLimitTimeOrDeadLine = source.readString();
        this.bankBusinessNameList = source.createTypedArrayList(BankBusinessInfo.CREATOR);
        this.bankBusinessModleList = source.createTypedArrayList(BankBusinessModleInfo.CREATOR);
        this.bankNameIdOrBankCode = source.readString();
        this.bankNameContent = source.readString();
        this.bankModelIdOrBusinessModel = source.readString();
        this.bankModelContentOrBusinessModelName = source.readString();
        this.performanceStockMoneyString = source.readString();
    }

    /**
     * Used by CREATOR. Field initializers run first, so the amount starts null and the edit flag
     * false, and the -1 default of id is then overwritten by the parcelled value.
     */
    protected ModifyMiddleLowAddSubmit(Parcel in) {
        this.id = in.readInt();
        this.identifierNumber = in.readInt();
        this.completeLimitTimeOrDeadLine = in.readString();
        this.bankBusinessNameList = in.createTypedArrayList(BankBusinessInfo.CREATOR);
        this.bankBusinessModleList = in.createTypedArrayList(BankBusinessModleInfo.CREATOR);
        this.bankNameIdOrBankCode = in.readString();
        this.bankNameContent = in.readString();
        this.bankModelIdOrBusinessModel = in.readString();
        this.bankModelContentOrBusinessModelName = in.readString();
        this.performanceStockMoneyString = in.readString();
    }

    public static final Creator<ModifyMiddleLowAddSubmit> CREATOR = new Creator<ModifyMiddleLowAddSubmit>() {
        @Override
        public ModifyMiddleLowAddSubmit createFromParcel(Parcel source) {
            return new ModifyMiddleLowAddSubmit(source);
        }

        @Override
        public ModifyMiddleLowAddSubmit[] newArray(int size) {
            return new ModifyMiddleLowAddSubmit[size];
        }
    };
}
