/*
 * Nine named address and key strings; with no toString defined, printing it shows only the class
 * name and hash.
 */
package com.fenbetra.yuh.lzu.model;

public class LdrUrls {
    public String fxDj;
    public String jxPj;
    public String gsonKey;
    public String gsonSplit;
    public String loginUrl;
    public String appLdr;
    public String jkDk;
    public String gson;
    public String key;
}
