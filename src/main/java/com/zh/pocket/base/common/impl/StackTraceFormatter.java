/*
 * Lists the frames under a stack: header, each on its own tab-indented line. An empty array yields
 * only the header, and a null array throws.
 */
package com.zh.pocket.base.common.impl;

import com.zh.pocket.base.common.interfaces.ObjectFormatter;

/**
 * The stack section of a log message: one frame a line.
 */
public class StackTraceFormatter implements ObjectFormatter<StackTraceElement[]> {
    @Override
    public String format(StackTraceElement[] data) {
        StringBuilder sb = new StringBuilder("stack:");
        for (StackTraceElement element : data) {
            sb.append("\n\t").append(element.toString());
        }
        return sb.toString();
    }
}
