/*
 * Any implementation can back toJson, which turns one object into JSON text.
 */
package com.zh.pocket.base.common.interfaces;

/**
 * Turns Logger's message parts into JSON text.
 */
public interface JsonParser {
    String toJson(Object src);
}
