/*
 * Renders only the thread's name after the Thread: prefix. A null thread throws.
 */
package com.zh.pocket.base.common.impl;

import com.zh.pocket.base.common.interfaces.ObjectFormatter;

/**
 * The thread line of a log message.
 */
public class ThreadFormatter implements ObjectFormatter<Thread> {
    @Override
    public String format(Thread data) {
        return "Thread:" + data.getName();
    }
}
