/*
 * Holds the logging settings that Logger reads on every call: the printers that receive each
 * message, the default tag, an on/off switch, the minimum level, the stack-trace depth, and the
 * formatters and JSON parser used to build the text. The Builder starts with usable defaults, so
 * build() works with no setters called. The constructor copies each field from the builder; the
 * printer list is passed as the same reference, not a new list.
 */
package com.zh.pocket.base.log;

import android.util.Log;

import com.zh.pocket.base.common.impl.StackTraceFormatter;
import com.zh.pocket.base.common.impl.ThreadFormatter;
import com.zh.pocket.base.common.interfaces.JsonParser;
import com.zh.pocket.base.common.interfaces.ObjectFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志组件配置类
 */
public class LogConfig {
    /**
     * Logger sends the finished text to each printer in list order; a null or empty list means
     * messages are built but printed nowhere.
     */
    public List<LogPrinter> mPrinters;
    public String mGlobalTag;
    public boolean mEnable;
    public boolean mIncludeThread;
    /**
     * An android.util.Log priority; Logger drops any call whose level is below it.
     */
    public int mLevel;
    public int maxLength;
    public int mStackTraceDepth;
    public JsonParser mJsonParser;
    public ObjectFormatter<Thread> mThreadFormatter;
    public ObjectFormatter<StackTraceElement[]> mStackTraceFormatter;

    public LogConfig(Builder builder) {
        mGlobalTag = builder.mGlobalTag;
        mEnable = builder.mEnable;
        mIncludeThread = builder.mIncludeThread;
        mLevel = builder.mLevel;
        maxLength = builder.maxLength;
        mStackTraceDepth = builder.mStackTraceDepth;
        mJsonParser = builder.mJsonParser;
        mThreadFormatter = builder.mThreadFormatter;
        mStackTraceFormatter = builder.mStackTraceFormatter;
        mPrinters = builder.mPrinters;
    }

    public List<LogPrinter> getPrinters() {
        return mPrinters;
    }

    public String getGlobalTag() {
        return mGlobalTag;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public int getLevel() {
        return mLevel;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getStackTraceDepth() {
        return mStackTraceDepth;
    }

    public JsonParser getJsonParser() {
        return mJsonParser;
    }

    public ObjectFormatter<Thread> getThreadFormatter() {
        return mThreadFormatter;
    }

    public ObjectFormatter<StackTraceElement[]> getStackTraceFormatter() {
        return mStackTraceFormatter;
    }

    public boolean isIncludeThread() {
        return mIncludeThread;
    }

    public static class Builder {
        /**
         * setPrinters replaces this list, so a later addPrinters adds to the list the caller
         * passed in; after setPrinters(null), addPrinters throws a NullPointerException.
         */
        public List<LogPrinter> mPrinters = new ArrayList<>();
        public String mGlobalTag = "POCKET-LOG";
        public boolean mEnable = true;
        public boolean mIncludeThread = true;
        /**
         * VERBOSE is the lowest Log priority, so by default every level passes the filter.
         */
        public int mLevel = Log.VERBOSE;
        public int maxLength = 512;
        /**
         * A depth of 0 or less makes Logger leave out the stack-trace block entirely.
         */
        public int mStackTraceDepth = 5;
        /**
         * Left null by default; Logger then joins the message arguments with ';' instead of
         * converting them to JSON.
         */
        public JsonParser mJsonParser;
        public ObjectFormatter<Thread> mThreadFormatter = new ThreadFormatter();
        public ObjectFormatter<StackTraceElement[]> mStackTraceFormatter = new StackTraceFormatter();

        public Builder addPrinters(LogPrinter printer) {
            this.mPrinters.add(printer);
            return this;
        }

        public Builder setPrinters(List<LogPrinter> printers) {
            mPrinters = printers;
            return this;
        }

        public Builder setGlobalTag(String globalTag) {
            mGlobalTag = globalTag;
            return this;
        }

        public Builder setEnable(boolean enable) {
            mEnable = enable;
            return this;
        }

        public Builder setIncludeThread(boolean includeThread) {
            mIncludeThread = includeThread;
            return this;
        }

        public Builder setLevel(int level) {
            this.mLevel = level;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setStackTraceDepth(int stackTraceDepth) {
            mStackTraceDepth = stackTraceDepth;
            return this;
        }

        public Builder setJsonParser(JsonParser jsonParser) {
            mJsonParser = jsonParser;
            return this;
        }

        public Builder setThreadFormatter(ObjectFormatter<Thread> threadFormatter) {
            mThreadFormatter = threadFormatter;
            return this;
        }

        public Builder setStackTraceFormatter(ObjectFormatter<StackTraceElement[]> stackTraceFormatter) {
            mStackTraceFormatter = stackTraceFormatter;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
