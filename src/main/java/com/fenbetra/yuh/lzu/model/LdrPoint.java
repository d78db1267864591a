/*
 * Logs one signed change for a user, with a reason, its details and a time.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;

import lombok.Data;

@Data
public class LdrPoint {
    public Long id;
    public User user;
    /**
     * 变化
     */
    public int change;
    /**
     * 原因
     */
    public String why;
    /**
     * 详情
     */
    public String whyDetails;
    public Date time;
}
