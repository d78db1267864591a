/*
 * Holds one version URL for each part of LdrNetConfig (bus times, main dialogs, school web data,
 * lnmBaiMingDan, update data, ads, other config, vacation plans and agent list), plus a web JS URL
 * and three numbers: noticeNum, ldrTime and ldrDate. Every field is public and also has a getter,
 * and toString prints them all.
 */
package com.fenbetra.yuh.lzu.model.config;

/**
 * 网络数据类，用于实例化网络数据
 * 这是版本类，用与标明各项配置在服务器端的版本号
 */
public class LdrNetConfigVersion {

    public String lzuBusTimeListVersionUrl;
    public String mainDialogsVersionUrl;
    public String schoolWebDataVersionUrl;
    public String lnmBaiMingDanVersionUrl;
    public String updateDataVersionUrl;
    /**
     * Unlike the other URLs, this one has no matching field in LdrNetConfig.
     */
    public String webJsVersionUrl;
    public String ldrADListVersionUrl;
    public String otherConfigVersionUrl;
    public String vacationPlansVersionUrl;


    public String agentListVersionUrl;

    public String getAgentListVersionUrl() {
        return agentListVersionUrl;
    }

    public String getLdrADListVersionUrl() {
        return ldrADListVersionUrl;
    }

    /**
     * This getter and the others read fields declared further down the class, which Java allows
     * for instance fields used inside methods.
     */
    public long getLdrDate() {
        return ldrDate;
    }

    public long getLdrTime() {
        return ldrTime;
    }

    public String getLnmBaiMingDanVersionUrl() {
        return lnmBaiMingDanVersionUrl;
    }

    public String getLzuBusTimeListVersionUrl() {
        return lzuBusTimeListVersionUrl;
    }

    public String getMainDialogsVersionUrl() {
        return mainDialogsVersionUrl;
    }

    public int getNoticeNum() {
        return noticeNum;
    }

    public String getOtherConfigVersionUrl() {
        return otherConfigVersionUrl;
    }

    public String getSchoolWebDataVersionUrl() {
        return schoolWebDataVersionUrl;
    }

    public String getUpdateDataVersionUrl() {
        return updateDataVersionUrl;
    }

    public String getVacationPlansVersionUrl() {
        return vacationPlansVersionUrl;
    }

    public String getWebJsVersionUrl() {
        return webJsVersionUrl;
    }


    /**
     * noticeNum is an int, while ldrTime and ldrDate are longs. All three default to 0 when not
     * set, so a 0 cannot be told apart from a missing value.
     */
    public int noticeNum;

    public long ldrTime;
    public long ldrDate;


	@Override
	public String toString() {
		return "LdrNetConfigVersion(lzuBusTimeListVersionUrl=" + this.getLzuBusTimeListVersionUrl() + ", mainDialogsVersionUrl=" + this.getMainDialogsVersionUrl() + ", schoolWebDataVersionUrl=" + this.getSchoolWebDataVersionUrl() + ", lnmBaiMingDanVersionUrl=" + this.getLnmBaiMingDanVersionUrl() + ", updateDataVersionUrl=" + this.getUpdateDataVersionUrl() + ", webJsVersionUrl=" + this.getWebJsVersionUrl() + ", ldrADListVersionUrl=" + this.getLdrADListVersionUrl() + ", otherConfigVersionUrl=" + this.getOtherConfigVersionUrl() + ", vacationPlansVersionUrl=" + this.getVacationPlansVersionUrl() + ", agentListVersionUrl=" + this.getAgentListVersionUrl() + ", noticeNum=" + this.getNoticeNum() + ", ldrTime=" + this.getLdrTime() + ", ldrDate=" + this.getLdrDate() + ")";
	}
}
