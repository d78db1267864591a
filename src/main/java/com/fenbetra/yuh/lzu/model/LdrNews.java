/*
 * Models a news item with title, link, time, type, images and an audience filter of grades,
 * colleges, user types and a date window. Lists start empty, and the constructor sets only type,
 * title, url and time. Equality and hashing use title and url alone.
 */
package com.fenbetra.yuh.lzu.model;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
public class LdrNews {
    @Getter
    public Long id = null;
    @Getter
    public String title = "";
    @Getter
    public Date time = new Date();
    @Getter
    public String url = "";
    @Getter
    @Setter
    public List<String> picUrls = new ArrayList<>();

    /**
     * Summary text; only the class-level setter applies, with no getter.
     */
    public String content = "";//简介
    @Setter
    @Getter
    public String type = "新闻";

    public String school = "lzu";
    @Getter
    public List<String> grades = new ArrayList<>();
    @Getter
    public List<String> colleges = new ArrayList<>();
    @Getter
    public List<String> usrTypes = new ArrayList<>();

    /**
     * Both bounds default to a wide fixed range parsed by TimeUtils.string2Date with its default
     * pattern.
     */
    @Setter
    @Getter
    public Date startDate = TimeUtils.string2Date("1998-03-09 00:00:00");
    @Setter
    @Getter
    public Date endDate = TimeUtils.string2Date("2098-03-09 00:00:00");

    @Getter
    @Setter
    public boolean top = false;
    @Getter
    public boolean main = true;
    @Getter
    @Setter
    public boolean highLight = false;

    public LdrNews(String type, String title, String url, Date time) {
        this.title = title;
        this.time = time;
        this.url = url;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LdrNews)) return false;
        LdrNews news = (LdrNews) obj;
        return this.title.equals(news.title) && this.url.equals(news.url);
    }

    @Override
    public int hashCode() {
        // With title hash 5 and url hash 2 this gives 31*5+2=157; null parts count as 0.
        int result = title == null ? 0 : title.hashCode();
        return 31 * result + (url == null ? 0 : url.hashCode());
    }
}
