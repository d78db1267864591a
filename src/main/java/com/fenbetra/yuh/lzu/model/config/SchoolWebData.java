package com.fenbetra.yuh.lzu.model.config;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class SchoolWebData {

    /**
     * Neither list has an initializer, so both are null until set.
     */
    @Getter
    @ToString
    public static class Flag{
        List<String> includes,excludes;
    }

    String key,up,host,stService, my2url, cookieUrl;
    Flag flagCookieOk;
    String loginUrl;
    Flag flagIsLoginUrl;
    String jsUser,jsPw,jsLogin;
}
