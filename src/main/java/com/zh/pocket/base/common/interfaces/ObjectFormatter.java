/*
 * Generic contract that StackTraceFormatter and ThreadFormatter implement to turn a value into
 * text.
 */
package com.zh.pocket.base.common.interfaces;

public interface ObjectFormatter<T> {
    String format(T data);
}
