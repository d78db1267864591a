/*
 * Plain settings holder: a term start date string, a teaching week count, several URL, copy and
 * app strings, and a mail switch, with Lombok getters, equality and toString.
 */
package com.fenbetra.yuh.lzu.model.config;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OtherConfig {
    public String courseStartTime;//每学期开始第一天
    public int courseWeek;//教学周
    public String elmUrl;
    public String elmCopy;
    public String elmApp;
    public String mtUrl;
    public String mtCopy;
    public String mtApp;
    public String mtJdUrl;
    public String mtJdCopy;
    public String urlMailPw;
    public boolean enMail;//enable send mail
}
