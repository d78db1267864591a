/*
 * Holder with public fields, read directly or through four getters; getTime returns createdDate as
 * the text it was stored in.
 */
package com.fenbetra.yuh.lzu.model;

import com.fenbetra.yuh.lzu.forum.model.User;

import java.util.List;
import java.util.Map;

/**
 * A notice (message to a user, report to the admins): who sent it, to whom, its notification and
 * channel, and the recipients (user ids or "ldr_admin").
 */
public class Notice {
    /**
     * id is a primitive long, so an unset notice reads 0.
     */
    public long id;
    public User originalSourceUser;
    public User toWho;
    public Notification notification;
    public Map<String, String> option;
    public String notificationChannel;
    public List<String> registrationTokens;
    public String createdDate;
    public String url;

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns null while notification is unset, instead of throwing.
     */
    public String getTitle() {
        return notification == null ? null : notification.title;
    }

    public String getTime() {
        return createdDate;
    }
}
