/*
 * Checked exception that only carries a message string, handed unchanged to Exception.
 */
package com.fenbetra.yuh.lzu.model;

/**
 * 系统强制登录返回异常类
 */

public class LzuCookieException extends Exception {
    private static final long serialVersionUID = 1L;

    public LzuCookieException(String str) {
        super(str);
    }
}
