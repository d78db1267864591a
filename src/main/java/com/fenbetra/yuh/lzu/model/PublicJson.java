/*
 * Announcement bean whose public fields Lombok @Data also exposes through getters, setters, equals
 * and toString.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class PublicJson {
    /**
     * 公告内容
     */
    public String content;
    /**
     * 标题
     */
    public String title;
    /**
     * 消息的具体类型
     */
    public String msg;
    /*
       公告的发布时间
     */
    public String createdDate;
}
