/*
 * Holds a message text paired with an integer URL number. The fields are package-private, so code
 * in the same package can bypass the accessors.
 */
package com.fenbetra.yuh.lzu.model;

public class MainMsg {
    String MainMsg;
    int UrlNum;

    public String getMainMsg() {
        return MainMsg;
    }

    public void setMainMsg(String mainMsg) {
        MainMsg = mainMsg;
    }

    public int getUrlNum() {
        return UrlNum;
    }

    public void setUrlNum(int urlNum) {
        UrlNum = urlNum;
    }
}
