/*
 * Carries an int status plus the activity and openid strings, all three filled by the one
 * constructor.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

/**
 * Login的WX响应，回调传参
 */
@Data
public class EBWxLogin {

    public int status;

    public String activity;

    public String openid;

    public EBWxLogin(int status, String activity, String openid) {
        this.status = status;
        this.activity = activity;
        this.openid = openid;
    }

}
