/*
 * Notice bean; @AllArgsConstructor takes msg, newNotice and jumpCode in field order.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MainNotice {
    public String msg;
    public boolean newNotice;
    public int jumpCode;
}
