/*
 * Four text values exposed through getters only; nothing in this class assigns them, so they stay
 * null unless filled from outside.
 */
package com.fenbetra.yuh.lzu.model;

public class ZcZp {
    String zczpStartDate;
    String cdxx;
    String dwmc;
    String zczpId;

    public String getCdxx() {
        return cdxx;
    }

    public String getDwmc() {
        return dwmc;
    }

    public String getZczpId() {
        return zczpId;
    }

    public String getZczpStartDate() {
        return zczpStartDate;
    }
}
