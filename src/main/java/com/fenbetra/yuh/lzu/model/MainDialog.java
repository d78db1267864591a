/*
 * Describes one dialog through its content, button text, a date window, three string lists and a
 * version range, and toString prints all seventeen fields.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;
import java.util.List;

public class MainDialog {
    public String url;
    public String pic;
    public String btn_text;
    public String msg;
    public String title;
    public Date endDate;
    public Date createdDate;
    public Date startDate;
    public List<String> grades;
    public List<String> colleges;
    public List<String> usrTypes;
    public long id;
    public boolean enableCancel;
    /**
     * Defaults to -1 rather than 0, so an unassigned value can be told apart from a real 0.
     */
    public int funCode = -1;
    /**
     * Starts empty rather than null, so it can be read without a null check unless something
     * assigns null to it.
     */
    public String other = "";
    /**
     * Both bounds default to 0 when unassigned, while grades, colleges and usrTypes default to
     * null, not to empty lists.
     */
    public int ldr_version_min;
    public int ldr_version_max;

    @Override
    public String toString() {
        return "MainDialog{" +
                "url='" + url + '\'' +
                ", pic='" + pic + '\'' +
                ", msg='" + msg + '\'' +
                ", title='" + title + '\'' +
                ", btn_text='" + btn_text + '\'' +
                ", endDate=" + endDate +
                ", createdDate=" + createdDate +
                ", startDate=" + startDate +
                ", grades=" + grades +
                ", colleges=" + colleges +
                ", usrTypes=" + usrTypes +
                ", id=" + id +
                ", enableCancel=" + enableCancel +
                ", funCode=" + funCode +
                ", ldr_version_min=" + ldr_version_min +
                ", ldr_version_max=" + ldr_version_max +
                ", other='" + other + '\'' +
                '}';
    }
}
