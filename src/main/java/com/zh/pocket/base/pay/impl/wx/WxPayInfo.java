/*
 * Plain holder of the seven signed order fields; WxPay refuses the order if any of them is null or
 * empty.
 */
package com.zh.pocket.base.pay.impl.wx;

/**
 * A WeChat APP-pay order as the merchant server signs it; WxPay copies it into WeChat's PayReq.
 */
public class WxPayInfo {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
