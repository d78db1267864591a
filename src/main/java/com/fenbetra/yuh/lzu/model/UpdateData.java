/*
 * Release details are held in six public fields, and no toString is defined.
 */
package com.fenbetra.yuh.lzu.model;

public class UpdateData {
    public String versionName;
    public int versionCode;
    public String msg;
    public String url;
    public String md5;
    public boolean force;
}
