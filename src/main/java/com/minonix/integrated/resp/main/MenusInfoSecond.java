/*
 * Groups a path with a list of ChildrenOutSideModuleFirst entries, the middle level of the menu
 * tree held by HomeInfoNavFirst. Unlike the levels below it, it is not Parcelable.
 */
package com.minonix.integrated.resp.main;

import java.util.ArrayList;

/**
 * MAIN
 */
public class MenusInfoSecond {

    private String path ;
    private ArrayList<ChildrenOutSideModuleFirst> children = new ArrayList<>();

    public ArrayList<ChildrenOutSideModuleFirst> getChildren() {
        return children;
    }

    /**
     * Each child prints with Object's default toString, since ChildrenOutSideModuleFirst does not
     * override it.
     */
    @Override
    public String toString() {
        return "MenusInfoSecond{" +
                "path='" + path + '\'' +
                ", children=" + children +
                '}';
    }

    public void setChildren(ArrayList<ChildrenOutSideModuleFirst> children) {
        this.children = children;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
