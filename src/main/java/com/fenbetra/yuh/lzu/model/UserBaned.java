/*
 * Holds one user ban record, with Lombok @Data generating accessors, equals, hashCode and
 * toString; the full constructor fills every field except id, which stays null.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class UserBaned {
    public Long id;
    public String who;
    public String nickname;
    public int sex;
    public String why;
    public String whyDetail;
    public int days;
    public Date endDate;
    public List<String> picUrls;

    public UserBaned() {
    }

    /** A ban of user id (who) for days, ending at endDate, with the screenshots' urls. */
    public UserBaned(String id, String nickName, String sex, String why, String whyDetail, int days, Date endDate, List<String> picUrls) {
        this.who = id;
        this.nickname = nickName;
        // Only an all-digit string is parsed, so "2" gives 2 while null or "m" gives 0; a digit
        // string past int range still makes parseInt throw NumberFormatException.
        this.sex = sex == null || !sex.matches("\\d+") ? 0 : Integer.parseInt(sex);
        this.why = why;
        this.whyDetail = whyDetail;
        this.days = days;
        this.endDate = endDate;
        this.picUrls = picUrls;
    }
}
