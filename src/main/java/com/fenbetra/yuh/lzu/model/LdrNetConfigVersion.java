/*
 * Mirrors the four leading strings of LdrNetConfig but replaces each composite part with a String
 * named for a version url, and adds webJsVersionUrl, which has no counterpart there. Every field
 * is public text with no constructor, so all of them start null.
 */
package com.fenbetra.yuh.lzu.model;

public class LdrNetConfigVersion {
    public String courseStartTime;
    public String bkUser;
    public String bkPw;
    public String loginMyErrorMsg;
    /**
     * There is one url string per config section, in the same order as the matching fields of
     * LdrNetConfig.
     */
    public String lzuBusTimeListVersionUrl;
    public String mainDialogVersionUrl;
    public String autoFillJSVersionUrl;
    public String jumpLzuUrlsVersionUrl;
    public String lnmBaiMingDanVersionUrl;
    public String updateDataVersionUrl;
    public String ldrUrlsVersionUrl;
    public String webJsVersionUrl;
    public String forumItemListVersionUrl;

    /**
     * Prints all thirteen fields in declaration order, each quoted, so a missing url shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "LdrNetConfigVersion{" +
                "courseStartTime='" + courseStartTime + '\'' +
                ", bkUser='" + bkUser + '\'' +
                ", bkPw='" + bkPw + '\'' +
                ", loginMyErrorMsg='" + loginMyErrorMsg + '\'' +
                ", lzuBusTimeListVersionUrl='" + lzuBusTimeListVersionUrl + '\'' +
                ", mainDialogVersionUrl='" + mainDialogVersionUrl + '\'' +
                ", autoFillJSVersionUrl='" + autoFillJSVersionUrl + '\'' +
                ", jumpLzuUrlsVersionUrl='" + jumpLzuUrlsVersionUrl + '\'' +
                ", lnmBaiMingDanVersionUrl='" + lnmBaiMingDanVersionUrl + '\'' +
                ", updateDataVersionUrl='" + updateDataVersionUrl + '\'' +
                ", ldrUrlsVersionUrl='" + ldrUrlsVersionUrl + '\'' +
                ", webJsVersionUrl='" + webJsVersionUrl + '\'' +
                ", forumItemListVersionUrl='" + forumItemListVersionUrl + '\'' +
                '}';
    }
}
