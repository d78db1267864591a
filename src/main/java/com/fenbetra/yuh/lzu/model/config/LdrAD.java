/*
 * Describes one ad entry: an id, title, url and funCode, display content with its color, show and
 * close settings given as counts and spans, and copy and openApp strings. Each of the twelve
 * fields has a getter, and toString prints them all.
 */
package com.fenbetra.yuh.lzu.model.config;

public class LdrAD {

    public Long id;
    public String title;
    public String url;
    public int funCode;

    public String content;
    public String contentColor;

    /**
     * showTimes, showSpan, closeTimes and closeSpan are boxed Integers, so each reads as null when
     * unset, unlike the primitive funCode, which defaults to 0.
     */
    public Integer showTimes;
    public Integer showSpan;

    public Integer closeTimes;
    public Integer closeSpan;

    /**
     * These two fields are private, so outside code reads them only through getCopy and
     * getOpenApp.
     */
    private String copy;
    private String openApp;

    public Integer getCloseSpan() {
        return closeSpan;
    }

    public Integer getCloseTimes() {
        return closeTimes;
    }

    public String getContent() {
        return content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public String getCopy() {
        return copy;
    }

    public int getFunCode() {
        return funCode;
    }

    public Long getId() {
        return id;
    }

    public String getOpenApp() {
        return openApp;
    }

    public Integer getShowSpan() {
        return showSpan;
    }

    public Integer getShowTimes() {
        return showTimes;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


	@Override
	public String toString() {
		// openApp is printed before copy, the reverse of their field order.
		return "LdrAD(id=" + this.getId() + ", title=" + this.getTitle() + ", url=" + this.getUrl() + ", funCode=" + this.getFunCode() + ", content=" + this.getContent() + ", contentColor=" + this.getContentColor() + ", showTimes=" + this.getShowTimes() + ", showSpan=" + this.getShowSpan() + ", closeTimes=" + this.getCloseTimes() + ", closeSpan=" + this.getCloseSpan() + ", openApp=" + this.getOpenApp() + ", copy=" + this.getCopy() + ")";
	}
}
