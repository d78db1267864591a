/*
 * Aggregates one full configuration: four scalar strings followed by bus schedules, a MainDialog,
 * AutoFillJS selectors, JumpLzuUrls, a string list, UpdateData, LdrUrls and forum items. The
 * constructor assigns all twelve fields in parameter order, and toString prints every field except
 * forumItemList.
 */
package com.fenbetra.yuh.lzu.model;

import com.fenbetra.yuh.lzu.forum.model.ForumItem;

import java.util.List;

public class LdrNetConfig {
    public String courseStartTime;
    public String bkUser;
    public String bkPw;
    public String loginMyErrorMsg;
    public List<BusData> lzuBusTimeList;
    public MainDialog mainDialog;
    public AutoFillJS autoFillJS;
    public JumpLzuUrls jumpLzuUrls;
    public List<String> lnmBaiMingDan;
    public UpdateData updateData;
    public LdrUrls ldrUrls;
    public List<ForumItem> forumItemList;

    /**
     * Stores the passed list and object references directly without copying, so any later change a
     * caller makes to them is visible through this config.
     */
    public LdrNetConfig(String courseStartTime, String bkUser, String bkPw, String loginMyErrorMsg, List<BusData> lzuBusTimeList, MainDialog mainDialog, AutoFillJS autoFillJS, JumpLzuUrls jumpLzuUrls, List<String> lnmBaiMingDan, UpdateData updateData, LdrUrls ldrUrls, List<ForumItem> forumItemList) {
        this.courseStartTime = courseStartTime;
        this.bkUser = bkUser;
        this.bkPw = bkPw;
        this.loginMyErrorMsg = loginMyErrorMsg;
        this.lzuBusTimeList = lzuBusTimeList;
        this.mainDialog = mainDialog;
        this.autoFillJS = autoFillJS;
        this.jumpLzuUrls = jumpLzuUrls;
        this.lnmBaiMingDan = lnmBaiMingDan;
        this.updateData = updateData;
        this.ldrUrls = ldrUrls;
        this.forumItemList = forumItemList;
    }

    /**
     * Nested parts print through their own toString, so LdrUrls and UpdateData, which define none,
     * show only a class name and hash code.
     */
    @Override
    public String toString() {
        return "LdrNetConfig{" +
                "courseStartTime='" + courseStartTime + '\'' +
                ", bkUser='" + bkUser + '\'' +
                ", bkPw='" + bkPw + '\'' +
                ", loginMyErrorMsg='" + loginMyErrorMsg + '\'' +
                ", lzuBusTimeList=" + lzuBusTimeList +
                ", mainDialog=" + mainDialog +
                ", autoFillJS=" + autoFillJS +
                ", jumpLzuUrls=" + jumpLzuUrls +
                ", lnmBaiMingDan=" + lnmBaiMingDan +
                ", updateData=" + updateData +
                ", ldrUrls=" + ldrUrls +
                '}';
    }
}
