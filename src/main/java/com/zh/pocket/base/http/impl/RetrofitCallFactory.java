/*
 * Supplies YaCall objects backed by Retrofit: the constructor builds one Retrofit API service for
 * the given base URL, and each newCall wraps that shared service and the request in a new
 * RetrofitCall.
 */
package com.zh.pocket.base.http.impl;

import androidx.uzlrdl.nn2;

import com.zh.pocket.base.http.restful.YaCall;
import com.zh.pocket.base.http.restful.YaRequest;

import retrofit2.Retrofit;

/**
 * 创建call
 */
public class RetrofitCallFactory implements YaCall.Factory{

    public final RetrofitApiService apiService;

    public RetrofitCallFactory(String baseUrl) {
        nn2.b builder = new nn2.b();
        builder.a(baseUrl);
        Retrofit retrofit = builder.b();
        apiService = retrofit.create(RetrofitApiService.class);
    }


    @Override
    public YaCall<?> newCall(YaRequest request) {
        return new RetrofitCall<>(apiService,request);
    }
}
