/*
 * A checked exception type with no fields or constructors of its own.
 */
package com.fenbetra.yuh.lzu.model;

public class LdrException extends Exception {
    private static final long serialVersionUID = 1L;
}
