/*
 * Limits scope by a start/end date window and lists of grades, colleges and user types.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 权限与范围
 */
@Data
public class LdrRange {
    public Date startDate,
            endDate;
    public List<String> grades;
    public List<String> colleges;
    public List<String> usrTypes;
}
