/*
 * Holds a code and message, both final and public, set once in the constructor.
 */
package com.zh.pocket.base.pay.common.bean;

/**
 * Why a payment did not succeed: a PayEnum code or the code the pay channel answered.
 */
public class PayError {
    public final int code;
    public final String message;

    public PayError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
