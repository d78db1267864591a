/*
 * Holds a success flag and a message string, each with a plain getter and setter; fields never set
 * stay false and null.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

public class MessageEvent {
    boolean Success;
    String Msg;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String s) {
        this.Msg = s;
    }
}
