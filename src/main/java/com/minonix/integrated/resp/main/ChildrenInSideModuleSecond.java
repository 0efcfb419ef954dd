/*
 * Parcelable data holder for one entry in a menu tree: a name, a numeric id and parent id, an
 * order value, a path, a frame flag, a component and an icon, all stored as given. writeToParcel,
 * readFromParcel and the Parcel constructor use one fixed field order, and CREATOR rebuilds
 * instances through that constructor. ChildrenOutSideModuleFirst passes this CREATOR to read its
 * list of children.
 */
package com.minonix.integrated.resp.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MAIN - LEV 3 MODULE
 */
public class ChildrenInSideModuleSecond implements Parcelable {

    private String menuName;
    private int menuId;
    private String orderNum;
    private int parentId;
    private String path;
    /**
     * Kept as a String, not a boolean, so it holds whatever text the data carried.
     */
    private String isFrame;
    private String component;
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public String getIsFrame() {
        return isFrame;
    }

    public void setIsFrame(String isFrame) {
        this.isFrame = isFrame;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Prints every field except icon, under the label shown in the string, not the class name.
     */
    @Override
    public String toString() {
        return "ChildrenContentSecondModule{" +
                "menuName='" + menuName + '\'' +
                ", menuId=" + menuId +
                ", orderNum='" + orderNum + '\'' +
                ", parentId=" + parentId +
                ", path='" + path + '\'' +
                ", isFrame='" + isFrame + '\'' +
                ", component='" + component + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: menuName, menuId, orderNum, parentId, path, isFrame, component, icon. Both
        // readers below must read in exactly this order. Swapping two writes shifts values into
        // the wrong fields or misreads an int as a string. Null strings survive, because
        // readString returns null for them.
        dest.writeString(this.menuName);
        dest.writeInt(this.menuId);
        dest.writeString(this.orderNum);
        dest.writeInt(this.parentId);
        dest.writeString(this.path);
        dest.writeString(this.isFrame);
        dest.writeString(this.component);
        dest.writeString(this.icon);
    }

    /**
     * Overwrites all eight fields of an existing object in the write order. The parcel's read
     * position must start at this object's data.
     */
    public void readFromParcel(Parcel source) {
        this.menuName = source.readString();
        this.menuId = source.readInt();
        this.orderNum = source.readString();
        this.parentId = source.readInt();
        this.path = source.readString();
        this.isFrame = source.readString();
        this.component = source.readString();
        this.icon = source.readString();
    }

    /**
     * Leaves every string null and menuId and parentId at 0 until the setters are called.
     */
    public ChildrenInSideModuleSecond() {
    }

    /**
     * Reads in the same order as writeToParcel. CREATOR calls it, and so does the nested
     * createTypedArrayList in ChildrenOutSideModuleFirst.
     */
    protected ChildrenInSideModuleSecond(Parcel in) {
        this.menuName = in.readString();
        this.menuId = in.readInt();
        this.orderNum = in.readString();
        this.parentId = in.readInt();
        this.path = in.readString();
        this.isFrame = in.readString();
        this.component = in.readString();
        this.icon = in.readString();
    }

    /**
     * Required static field that lets Parcel, Intent extras and typed lists rebuild this type.
     */
    public static final Parcelable.Creator<ChildrenInSideModuleSecond> CREATOR = new Parcelable.Creator<ChildrenInSideModuleSecond>() {
        @Override
        public ChildrenInSideModuleSecond createFromParcel(Parcel source) {
            return new ChildrenInSideModuleSecond(source);
        }

        @Override
        public ChildrenInSideModuleSecond[] newArray(int size) {
            return new ChildrenInSideModuleSecond[size];
        }
    };
}
