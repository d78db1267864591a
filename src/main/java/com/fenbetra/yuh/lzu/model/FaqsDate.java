/*
 * One question entry whose url is derived from a list id at construction.
 */
package com.fenbetra.yuh.lzu.model;

public class FaqsDate {
    public String title;
    public String msg;
    public String url;
    public String id;
    public float sim;

    /**
     * Appends listId to a fixed base address, so listId 42 yields a url ending in 42; id stays
     * null and sim stays 0.0 until they are assigned.
     */
    public FaqsDate(long listId, String title, String msg) {
        this.title = title;
        this.msg = msg;
        url = "https://api.app-forum.example/ui/list/" + listId;
    }

    @Override
    public String toString() {
        return "FaqsDate{" +
                "title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                ", id='" + id + '\'' +
                ", sim=" + sim +
                '}';
    }
}
