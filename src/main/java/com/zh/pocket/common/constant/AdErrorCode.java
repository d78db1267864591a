/*
 * Defines the ad request failure codes. Each constant pairs a numeric code with a Chinese message
 * and can be turned into an LEError that carries the same pair.
 */
package com.zh.pocket.common.constant;

import com.zh.pocket.base.bean.LEError;

/**
 * @Description: 广告请求错误码
 */
public enum AdErrorCode {
    REQUEST_AD_CONFIG_ERR(4001, "远程获取配置失败"),
    AD_ID_NULL(4002, "广告位id为空"),
    PARAM_NULL(4003, "参数不能为空"),
    REQUEST_AD_TIMEOUT(4004, "请求广告超时"),
    AD_VIDEO_PLAY_ERROR(4005, "视频广告播放错误"),
    REQUEST_AD_FAIL(4006, "获取广告失败"),
    VIDEO_READ_FAIL(9000, "视频读取失败"),
    ;

    public int code;
    public String message;

    AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


    /**
     * Builds a new LEError on each call and does not cache it.
     */
    public LEError toLEError(){
        return new LEError(code,message);
    }

}
