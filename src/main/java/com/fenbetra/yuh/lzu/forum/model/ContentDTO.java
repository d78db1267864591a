/*
 * Carries the text, picture links and profile map of new content to submit. One constructor builds
 * a reply-style body aimed at a user id in toUser. The other builds a titled body that leaves
 * toUser at -1. topic starts as an empty list and is never set by either constructor.
 */
package com.fenbetra.yuh.lzu.forum.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContentDTO {

    public String content;
    public List<String> picUrls;
    public Map<String, String> profile;
    public String title;
    public List<String> topic = new ArrayList<>();
    /**
     * Stays -1 unless the first constructor supplies a target id.
     */
    public long toUser = -1;

    public ContentDTO(String content, List<String> picUrls, long toUser, Map<String, String> profile) {
        this.content = content;
        this.picUrls = picUrls;
        this.toUser = toUser;
        this.profile = profile;
    }

    public ContentDTO(String title, String content, List<String> picUrls, Map<String, String> profile) {
        this.title = title;
        this.content = content;
        this.picUrls = picUrls;
        this.profile = profile;
    }


    @Override
    public String toString() {
        return "ContentDTO{" +
                "content='" + content + '\'' +
                ", picUrls=" + picUrls +
                ", profile=" + profile +
                ", title='" + title + '\'' +
                ", topic=" + topic +
                ", toUser=" + toUser +
                '}';
    }
}
