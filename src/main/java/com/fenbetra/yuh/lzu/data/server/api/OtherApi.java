/*
 * Declares one Retrofit call that sends an app id, secret, authorization code and grant type as
 * query parameters to an OAuth2 access-token endpoint and returns a WXTokenModel.
 */
package com.fenbetra.yuh.lzu.data.server.api;

import retrofit2.http.Query;
import retrofit2.http.POST;
import io.reactivex.Observable;

import com.fenbetra.yuh.lzu.model.WXTokenModel;

public interface OtherApi {

    @POST("/sns/oauth2/access_token")
    Observable<WXTokenModel> getWxAccessToken(
            @Query("appid") String appId,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grantType
    );

}
