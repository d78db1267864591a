/*
 * Lombok data holder whose strings default to "", so the text getters return an empty string
 * rather than null until a field is set to null.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/**
 * One row of a mail folder: sender (or recipients in the sent folder), subject, date, its index in
 * the folder, the seen flag and the search score. The two list adapters read it under their own names.
 */
@Data
public class LzuMail {
    private String from = "";
    private String subject = "";
    private String date = "";
    private int index;
    private boolean seen;
    private float score;

    /**
     * getTitle, getSender, getSendUser, getTime and isRead only alias subject, from, date and
     * seen; getSender and getSendUser return the same field.
     */
    public String getTitle() {
        return subject;
    }

    public String getSender() {
        return from;
    }

    public boolean isRead() {
        return seen;
    }

    public String getTime() {
        return date;
    }

    public String getSendUser() {
        return from;
    }
}
