/*
 * Describes one home-screen dialog: display content (url, images, msg, title), start, end and
 * created dates, a user-created date range, showTimes and showTimeSpanMin counts, grade, college
 * and user-type lists, an id and funCode, ldr_version_min and ldr_version_max bounds, and a
 * cancel_toast string. Every field is public and has a getter, and toString prints them all in
 * declaration order.
 */
package com.fenbetra.yuh.lzu.model.config;

import java.util.Date;
import java.util.List;

/**
 * 首页弹窗，用于告知公示等需要第一时间通知用户的信息。
 */
public class MainDialog {

    public String url;
    public List<String> images;
    public String msg;
    public String title;
    public Date endDate;
    public Date createdDate;
    public Date startDate;

    /**
     * These are primitive longs, so an absent value reads as 0 rather than null, while the Date
     * fields stay null when unset.
     */
    public long showTimes;
    public long showTimeSpanMin;

    public Date userCreatedDateStart;
    public Date userCreatedDateEnd;

    public List<String> grades;
    public List<String> colleges;
    public List<String> usrTypes;

    public long id;
    public int funCode;

    /**
     * Both bounds are ints that default to 0, so an unset bound cannot be told apart from an
     * explicit 0.
     */
    public int ldr_version_min;
    public int ldr_version_max;
    public String cancel_toast;

    public String getCancel_toast() {
        return cancel_toast;
    }

    public List getColleges() {
        return colleges;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getFunCode() {
        return funCode;
    }

    public List getGrades() {
        return grades;
    }

    public long getId() {
        return id;
    }

    public List getImages() {
        return images;
    }

    public int getLdr_version_max() {
        return ldr_version_max;
    }

    public int getLdr_version_min() {
        return ldr_version_min;
    }

    public String getMsg() {
        return msg;
    }

    public long getShowTimeSpanMin() {
        return showTimeSpanMin;
    }

    public long getShowTimes() {
        return showTimes;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Date getUserCreatedDateEnd() {
        return userCreatedDateEnd;
    }

    public Date getUserCreatedDateStart() {
        return userCreatedDateStart;
    }

    public List getUsrTypes() {
        return usrTypes;
    }


	@Override
	public String toString() {
		return "MainDialog(url=" + this.getUrl() + ", images=" + this.getImages() + ", msg=" + this.getMsg() + ", title=" + this.getTitle() + ", endDate=" + this.getEndDate() + ", createdDate=" + this.getCreatedDate() + ", startDate=" + this.getStartDate() + ", showTimes=" + this.getShowTimes() + ", showTimeSpanMin=" + this.getShowTimeSpanMin() + ", userCreatedDateStart=" + this.getUserCreatedDateStart() + ", userCreatedDateEnd=" + this.getUserCreatedDateEnd() + ", grades=" + this.getGrades() + ", colleges=" + this.getColleges() + ", usrTypes=" + this.getUsrTypes() + ", id=" + this.getId() + ", funCode=" + this.getFunCode() + ", ldr_version_min=" + this.getLdr_version_min() + ", ldr_version_max=" + this.getLdr_version_max() + ", cancel_toast=" + this.getCancel_toast() + ")";
	}
}
