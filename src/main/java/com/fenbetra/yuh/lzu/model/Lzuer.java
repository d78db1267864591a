/*
 * Bmob cloud record for a user profile: name, university mail, two password strings, an ID string,
 * the meet time, a mobile number, a flag and a study-time figure. It extends BmobObject, so it is
 * saved and loaded through the Bmob SDK. The accessors store and return values unchanged.
 */
package com.fenbetra.yuh.lzu.model;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.datatype.BmobDate;

public class Lzuer extends BmobObject {
    private String username;//姓名
    private String lzu_mail;//lzu邮箱
    private String my_password;//个人登录密码
    private String jwk_password;//教务处密码
    /**
     * Kept as a String, unlike the Long LzuID in GoodMorning.
     */
    private String LzuerID;
    private BmobDate meet_time;//认识时间
    private String mobile;//手机
    /**
     * A boxed Boolean, so it has three states: true, false and unset (null).
     */
    private Boolean pro_people;
    /**
     * Typed as Number, so any numeric subtype can be stored, and readers must convert it
     * themselves.
     */
    private Number lnm_time;//学习时间

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLzu_mail() {
        return lzu_mail;
    }

    public void setLzu_mail(String lzu_mail) {
        this.lzu_mail = lzu_mail;
    }

    public String getMy_password() {
        return my_password;
    }

    public void setMy_password(String my_password) {
        this.my_password = my_password;
    }

    public String getJwk_password() {
        return jwk_password;
    }

    public void setJwk_password(String jwk_password) {
        this.jwk_password = jwk_password;
    }

    public String getLzuerID() {
        return LzuerID;
    }

    public void setLzuerID(String lzuerID) {
        LzuerID = lzuerID;
    }

    public BmobDate getMeet_time() {
        return meet_time;
    }

    public void setMeet_time(BmobDate meet_time) {
        this.meet_time = meet_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getPro_people() {
        return pro_people;
    }

    public void setPro_people(Boolean pro_people) {
        this.pro_people = pro_people;
    }

    public Number getLnm_time() {
        return lnm_time;
    }

    public void setLnm_time(Number lnm_time) {
        this.lnm_time = lnm_time;
    }

}
