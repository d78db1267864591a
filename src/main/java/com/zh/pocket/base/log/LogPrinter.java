/*
 * Each printer receives the level, tag and message text as a single string.
 */
package com.zh.pocket.base.log;

/**
 * An output of Logger: gets each message that passes the level check.
 */
public interface LogPrinter {
    void print(int level, String tag, String printString);
}
