/*
 * Holds an error code and message, both final and set only in the constructor.
 */
package com.zh.pocket.base.bean;

/**
 * An ad error: an AdErrorCode or the code the ad network answered.
 */
public class LEError {
    public final int code;
    public final String message;

    public LEError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
