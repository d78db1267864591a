package com.fenbetra.yuh.lzu.model;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString here, on top of the fields
 * already being public.
 */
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
}
