/*
 * Notification bean; picUrls starts as an empty ArrayList, so callers can add pictures without a
 * null check.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Notification {
    public ClickAction clickAction;
    public String content;
    public String contentAll;
    public String title;
    public List<String> picUrls = new ArrayList<>();
}
