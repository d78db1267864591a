package com.fenbetra.yuh.lzu.data.server.api;

import androidx.bill.bk1;
import androidx.bill.uc1;
import androidx.bill.y91;

import com.fenbetra.yuh.lzu.model.WXTokenModel;

/**
 * Endpoint on a third-party server, separate from the app's own APIs.
 */
public interface OtherApi {

    /**
     * OAuth2 code exchange. code is the one-time authorization code, and grant_type names the
     * grant being used.
     */
    @uc1("/sns/oauth2/access_token")
    y91<WXTokenModel> getWxAccessToken(
            @bk1("appid") String appId,
            @bk1("secret") String secret,
            @bk1("code") String code,
            @bk1("grant_type") String grantType
    );

}
