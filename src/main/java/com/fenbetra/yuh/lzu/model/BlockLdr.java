/*
 * Public holder for one block entry whose constructor sets all eight fields in parameter order;
 * the fields stay writable afterward.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;

public class BlockLdr {
    public long id;
    public int type;
    public String picUrl;
    /**
     * Stores the caller's Date reference, so later changes to that Date object show here.
     */
    public Date time;
    public String title;
    public String summary;
    public boolean sex;
    public String channel;

    public BlockLdr(long id, int type, String picUrl, Date time, String title, String summary, boolean sex, String channel) {
        this.id = id;
        this.type = type;
        this.picUrl = picUrl;
        this.time = time;
        this.title = title;
        this.summary = summary;
        this.sex = sex;
        this.channel = channel;
    }

    /**
     * Prints only picUrl, time, title and summary, leaving out id, type, sex and channel, and
     * formats time with Date.toString.
     */
    @Override
    public String toString() {
        return "BlockLdr{" +
                "picUrl='" + picUrl + '\'' +
                ", time=" + time +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }
}
