/*
 * The field names match the snake_case keys of the token reply, and Lombok @ToString prints every
 * field, including both tokens.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.ToString;

/**
 * 微信认证返回的信息
 */
@ToString
public class WXTokenModel {
    String access_token;
    /**
     * A primitive long, so it reads 0 when the value is absent.
     */
    long expires_in;
    String refresh_token;
    String openid;
    String scope;
    String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public String getUnionid() {
        return unionid;
    }
    public long getExpires_in() {
        return expires_in;
    }
}
