/*
 * Parcelable menu entry one level above ChildrenInSideModuleSecond. It holds a name, path,
 * component, frame flag and icon string, plus a list of ChildrenInSideModuleSecond children. The
 * parcel carries those five strings followed by the child list, which is written with
 * writeTypedList and read back through ChildrenInSideModuleSecond.CREATOR. iconImageResouce is set
 * only through its setter and is never parceled.
 */
package com.minonix.integrated.resp.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * MAIN - LEV 2 MODULE
 */
public class ChildrenOutSideModuleFirst implements Parcelable {

    private String menuName;
    private String path;

    private String component;
    private String isFrame;
    private String icon;

    /**
     * Not written to the parcel, so an unparceled copy always has 0 here whatever the sender held.
     */
    private int iconImageResouce;

    public int getIconImageResouce() {
        return iconImageResouce;
    }

    public void setIconImageResouce(int iconImageResouce) {
        this.iconImageResouce = iconImageResouce;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Starts as an empty list, so getChildren returns non-null unless setChildren was passed null.
     * A null list is written by writeTypedList as a marker and comes back as null from
     * createTypedArrayList.
     */
    private ArrayList<ChildrenInSideModuleSecond> children = new ArrayList<>();

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object.
     */
    public ArrayList<ChildrenInSideModuleSecond> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildrenInSideModuleSecond> children) {
        this.children = children;
    }


    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getIsFrame() {
        return isFrame;
    }

    public void setIsFrame(String isFrame) {
        this.isFrame = isFrame;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.menuName);
        dest.writeString(this.path);
        dest.writeString(this.icon);
        dest.writeString(this.isFrame);
        dest.writeString(this.component);
        // Written last, so the readers must read the list after the five strings.
        dest.writeTypedList(this.children);
    }

    public void readFromParcel(Parcel source) {
        this.menuName = source.readString();
        this.path = source.readString();
        this.icon = source.readString();
        this.isFrame = source.readString();
        this.component = source.readString();
        // Replaces the current list with a new one built from the parcel, so a reference held
        // earlier from getChildren no longer reflects this object.
        this.children = source.createTypedArrayList(ChildrenInSideModuleSecond.CREATOR);
    }

    public ChildrenOutSideModuleFirst() {
    }

    /**
     * Used by CREATOR; reads the five strings and then the child list, in the write order.
     */
    protected ChildrenOutSideModuleFirst(Parcel in) {
        this.menuName = in.readString();
        this.path = in.readString();
        this.icon = in.readString();
        this.isFrame = in.readString();
        this.component = in.readString();
        this.children = in.createTypedArrayList(ChildrenInSideModuleSecond.CREATOR);
    }

    public static final Parcelable.Creator<ChildrenOutSideModuleFirst> CREATOR = new Parcelable.Creator<ChildrenOutSideModuleFirst>() {
        @Override
        public ChildrenOutSideModuleFirst createFromParcel(Parcel source) {
            return new ChildrenOutSideModuleFirst(source);
        }

        @Override
        public ChildrenOutSideModuleFirst[] newArray(int size) {
            return new ChildrenOutSideModuleFirst[size];
        }
    };
}
