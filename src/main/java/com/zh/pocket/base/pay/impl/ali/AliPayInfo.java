package com.zh.pocket.base.pay.impl.ali;

/**
 * The order handed to Alipay. The Alipay SDK is not served; its stand-in (stubs/) reads nothing of
 * the order, so no field is kept here.
 */
public class AliPayInfo {
}
