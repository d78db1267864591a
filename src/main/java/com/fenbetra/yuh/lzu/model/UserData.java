/*
 * Holds a user profile plus get-up day counts over several periods. Its fields are public, and
 * only some have JavaBean getters, so getUpDays is read through getGetUpDays.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;

public class UserData {
    public Long id;        //用户id
    public String avatar;  //头像
    public String nickName;//昵称
    public String signature;   //个性签名
    public Long userPublicId;  //userPublicId
    /**
     * An int, so it is 0 until set.
     */
    public int sex; //性别
    public String approve;//认证

    /**
     * The counters default to 0 and lastGetUp to null, so a fresh object reads as having no
     * get-ups.
     */
    public int getUpDays;
    public int getUpDaysThisWeek;
    public int getUpDaysThisMonth;
    public int getUpDaysLastWeek;
    public int getUpDaysLastMonth;
    public Date lastGetUp;

    private Long userId;

    public String getAvatar()
    {
        return  avatar;
    }

    public String getNickName()
    {
        return nickName;
    }

    public String getSignature() {
        return signature;
    }

    public int getSex() {
        return sex;
    }

    public int getGetUpDays() {
        return getUpDays;
    }

    public Date getLastGetUp() {
        return lastGetUp;
    }

    public int getGetUpDaysThisWeek() {
        return getUpDaysThisWeek;
    }

    public int getGetUpDaysThisMonth() {
        return getUpDaysThisMonth;
    }
}
