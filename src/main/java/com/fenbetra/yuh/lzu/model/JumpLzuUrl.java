/*
 * Describes one site's entry, login and cookie test addresses, with SuccessFlag pairs of include
 * and exclude text attached to the login and cookie checks.
 */
package com.fenbetra.yuh.lzu.model;

public class JumpLzuUrl {
    public String mainUrl;
    public String loginUrl;
    public SuccessFlag loginSuccess;
    public String my2OtherUrl;
    public String testCookieUrl;
    public SuccessFlag cookieAvoid;

    /**
     * The labels differ from the field names: loginSuccess prints as loginSuccessUrl,
     * testCookieUrl as testUrlCookies and cookieAvoid as cookieOkFlag, so log searches must use
     * these labels.
     */
    @Override
    public String toString() {
        return "JumpLzuUrl{" +
                "mainUrl='" + mainUrl + '\'' +
                ", loginUrl='" + loginUrl + '\'' +
                ", loginSuccessUrl='" + loginSuccess + '\'' +
                ", my2OtherUrl='" + my2OtherUrl + '\'' +
                ", testUrlCookies='" + testCookieUrl + '\'' +
                ", cookieOkFlag='" + cookieAvoid + '\'' +
                '}';
    }

    /**
     * A pair of text markers, either of which may be null.
     */
    public static class SuccessFlag {
        public String include;
        public String exclude;

        @Override
        public String toString() {
            return "SuccessFlag{" +
                    "include='" + include + '\'' +
                    ", exclude='" + exclude + '\'' +
                    '}';
        }
    }
}
