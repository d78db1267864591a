/*
 * Plain holder for one forum's settings, such as title, notice, template, anonymity switch, count
 * and an active date range. Its only behaviour is toString.
 */
package com.fenbetra.yuh.lzu.forum.model;

import java.util.Date;

public class ForumItem {





    public long id;
    public String subject;

    public String title;
    public String notice;
    public String template;
     public boolean hint;
    public boolean enableAnonymous;
    public int num;
   public Date  startDate;
    public Date endDate;


    /**
     * Prints subject under the label "enTitle" and leaves id out, so log lines carry no id.
     */
    @Override
    public String toString() {
        return "ForumItem{" +
                ", enTitle='" + subject + '\'' +
                ", title='" + title + '\'' +
                ", notice='" + notice + '\'' +
                ", template='" + template + '\'' +
                ", hint=" + hint +
                ", enableAnonymous=" + enableAnonymous +
                ", num=" + num +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
