/*
 * Event object carrying an int message code, a map from string keys to lists of
 * ChildrenOutSideModuleFirst, and a list of HomeTopMessage. Both collections start empty, so the
 * getters return non-null unless a setter is given null. The setters keep the passed reference, so
 * later changes by the sender show through.
 */
package com.minonix.integrated.eventbus;

import com.minonix.integrated.resp.main.ChildrenOutSideModuleFirst;
import com.minonix.integrated.resp.main.HomeTopMessage;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeMainBroadcast {

    private int message;
    private HashMap<String, ArrayList<ChildrenOutSideModuleFirst>> hashMapNav = new HashMap<>();

    private ArrayList<HomeTopMessage> messages = new ArrayList<>();

    public HomeMainBroadcast() {
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public HashMap<String, ArrayList<ChildrenOutSideModuleFirst>> getHashMapNav() {
        return hashMapNav;
    }

    public void setHashMapNav(HashMap<String, ArrayList<ChildrenOutSideModuleFirst>> hashMapNav) {
        this.hashMapNav = hashMapNav;
    }

    public ArrayList<HomeTopMessage> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<HomeTopMessage> messages) {
        this.messages = messages;
    }
}
