/*
 * Lombok data holder; the strings start as null and readers as 0, because no defaults are set
 * here.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/**
 * One campus news entry of the news feed.
 */
@Data
public class LzuMsg {
    private String title;
    /** The entry's URL on the feed. */
    private String id;
    private int readers;
    private String time;
    /** Attachment URL, "" when there is none. */
    private String downloadUrl;
}
