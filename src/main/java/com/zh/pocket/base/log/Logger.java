/*
 * Builds log messages from the current LogConfig and sends them to its printers. The level-named
 * shortcuts, with or without a tag, all end in log(level, tag, message). That method filters by
 * the enable flag and level, prepends an optional thread line and cropped stack trace, turns the
 * arguments into text with parseBody, and passes one string to every printer. LogManager.init must
 * have run first.
 */
package com.zh.pocket.base.log;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zh.pocket.base.common.interfaces.JsonParser;
import com.zh.pocket.base.utils.StackTraceUtil;

import java.util.List;

/**
 * 日志输出辅助类
 */
public class Logger {
    /**
     * Package taken from this class's full name, here com.zh.pocket.base.log, and passed with the
     * depth to StackTraceUtil when cropping the captured stack.
     */
    public static final String LOG_PACKAGE = Logger.class.getName().substring(0, Logger.class.getName().lastIndexOf("."));

    /**
     * Log a verbose message.
     */
    public static void v(Object... message) {
        log(Log.VERBOSE, message);
    }


    /**
     * Log a debug message.
     */
    public static void d(Object... message) {
        log(Log.DEBUG, message);
    }


    /**
     * Log an info message.
     */
    public static void i(Object... message) {
        log(Log.INFO, message);
    }


    /**
     * Log a warning message.
     */
    public static void w(Object... message) {
        log(Log.WARN, message);
    }


    /**
     * Log an error message.
     */
    public static void e(Object... message) {
        log(Log.ERROR, message);
    }


    /**
     * Log an assert message.
     */
    public static void a(Object... message) {
        log(Log.ASSERT, message);
    }

    /**
     * Log a verbose message with the given tag.
     */
    public static void vt(String tag, Object... message) {
        log(Log.VERBOSE, tag, message);
    }


    /**
     * Log a debug message with the given tag.
     */
    public static void dt(String tag, Object... message) {
        log(Log.DEBUG, tag, message);
    }


    /**
     * Log an info message with the given tag.
     */
    public static void it(String tag, Object... message) {
        log(Log.INFO, tag, message);
    }


    /**
     * Log a warning message with the given tag.
     */
    public static void wt(String tag, Object... message) {
        log(Log.WARN, tag, message);
    }


    /**
     * Log an error message with the given tag.
     */
    public static void et(String tag, Object... message) {
        log(Log.ERROR, tag, message);
    }


    /**
     * Log an assert message with the given tag.
     */
    public static void at(String tag, Object... message) {
        log(Log.ASSERT, tag, message);
    }

    public static void log(int level, Object... message) {
        log(level, LogManager.getInstance().getConfig().getGlobalTag(), message);
    }

    public static void log(int level, @NonNull String tag, Object... message) {
        LogConfig logConfig = LogManager.getInstance().getConfig();
        // With the level set to Log.INFO (4), a Log.DEBUG (3) call returns here before any text is
        // built.
        if (!logConfig.isEnable() || level < logConfig.getLevel()) {
            return;
        }
        final StringBuilder builder = new StringBuilder();
        if (logConfig.isIncludeThread()) {
            builder.append(logConfig.getThreadFormatter().format(Thread.currentThread()));
            builder.append("\n");
        }
        if (logConfig.getStackTraceDepth() > 0) {
            // The Throwable captures the stack at this point, so it still contains the Logger
            // frames above the caller's frame.
            builder.append(logConfig.getStackTraceFormatter().format(StackTraceUtil.getCroppedRealStackTrack(new Throwable().getStackTrace(), LOG_PACKAGE, logConfig.getStackTraceDepth())));
            builder.append("\n");
        }
        String msg = parseBody(message);
        // Replaces each backslash-quote pair with a plain quote, so {\"k\":1} becomes {"k":1}.
        builder.append(msg != null ? msg.replace("\\\"", "\"") : msg);
        // The text is built once and every printer gets the same string.
        List<LogPrinter> printers = LogManager.getInstance().getConfig().getPrinters();
        if (printers != null && !printers.isEmpty()) {
            for (LogPrinter printer : printers) {
                printer.print(level, tag, builder.toString());
            }
        }
    }

    public static String parseBody(@NonNull Object[] body) {
        JsonParser jsonParser = LogManager.getInstance().getConfig().getJsonParser();
        if (jsonParser == null) {
            StringBuilder sb = new StringBuilder();
            // Appends each argument followed by ';' and then removes the last one, so ("a", 1,
            // null) gives a;1;null and no arguments give an empty string.
            for (Object o : body) {
                sb.append(o).append(";");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
        // A lone String is returned unchanged; any other argument list, including a single
        // non-String, goes to toJson as the whole array.
        if (body.length == 1 && (body[0] instanceof String)) {
            return (String) body[0];
        }
        return jsonParser.toJson(body);
    }
}
