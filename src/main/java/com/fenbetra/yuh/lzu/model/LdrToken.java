/*
 * Field names follow OAuth 2.0 token response keys and are read through camel-case getters; there
 * are no setters.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.ToString;

@ToString
public class LdrToken {
    String access_token;
    /**
     * Lifetime in seconds, as OAuth 2.0 defines expires_in.
     */
    long expires_in;
    String refresh_token;
    String scope;
    String token_type;

    public String getAccessToken() {
        return access_token;
    }

    public String getRefreshToken() {
        return refresh_token;
    }

    public long getExpiresIn() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return token_type;
    }
}
