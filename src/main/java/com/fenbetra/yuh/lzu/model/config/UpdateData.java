/*
 * Describes one available update through public fields and read-only getters: download URL,
 * message, an md5 string, version name and code, and whether the update is forced.
 */
package com.fenbetra.yuh.lzu.model.config;

public class UpdateData {
    public String url;
    public String msg;
    public String md5;
    public String versionName;
    public int versionCode;
    public boolean force;

    public String getMd5() {
        return md5;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForce() {
        return force;
    }
}
