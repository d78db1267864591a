/*
 * Checked exception whose single constructor passes its message straight to Exception.
 */
package com.fenbetra.yuh.lzu.model;

public class LzuECardJhException extends Exception {
    private static final long serialVersionUID = 1L;

    public LzuECardJhException(String str) {
        super(str);
    }
}
