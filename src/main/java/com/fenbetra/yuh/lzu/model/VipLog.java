/*
 * Log entry with a title, message and creation date kept as text; nothing in this class sets its
 * private fields.
 */
package com.fenbetra.yuh.lzu.model;

public class VipLog {
    private Long id;
    private String msg;
    private String createdDate;
    private String title;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }
}
