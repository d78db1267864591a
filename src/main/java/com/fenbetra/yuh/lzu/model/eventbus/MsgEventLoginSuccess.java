/*
 * Holds a success flag plus two cookie strings behind plain getters and setters; nothing parses or
 * checks the strings, so unset values read as null, and the flag as false.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

public class MsgEventLoginSuccess {
    boolean Success;
    String Cookies,OtherCookies;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getCookies() {
        return Cookies;
    }

    public void setCookies(String cookies) {
        Cookies = cookies;
    }

    public String getOtherCookies() {
        return OtherCookies;
    }

    public void setOtherCookies(String otherCookies) {
        OtherCookies = otherCookies;
    }
}
