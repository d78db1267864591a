/*
 * Keeps the single LogConfig that Logger reads; each init call creates a new instance that
 * replaces any earlier config, and getInstance throws IllegalStateException until init has run.
 */
package com.zh.pocket.base.log;

import androidx.annotation.NonNull;

/**
 * 日志输出管理器，使用时必须先进行初始化操作
 */
public class LogManager {
    public LogConfig mLogConfig;
    public static LogManager sInstance;

    public LogManager(LogConfig logConfig) {
        this.mLogConfig = logConfig;
    }

    public static LogManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("LogManager未初始化，请调用LogManager.init()进行初始化");
        }
        return sInstance;
    }

    public LogConfig getConfig() {
        return mLogConfig;
    }

    public static void init(@NonNull LogConfig logConfig) {
        sInstance = new LogManager(logConfig);
    }
}
