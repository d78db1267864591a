package com.fenbetra.yuh.lzu.model.config;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class SchoolWebData {

    /**
     * Neither list has an initializer, so both are null until set.
     */
    @Getter
    @Setter
    @ToString
    public static class Flag{
        List<String> includes,excludes;
    }

    String key,up,host,stService, my2url, cookieUrl;
    Flag flagCookieOk;
    String loginUrl;
    Flag flagIsLoginUrl;
    String jsUser,jsPw,jsLogin;

    /** The page that carries a portal login over to this site. */
    public String getTargetUrl() {
        return my2url;
    }

    /** The service a workspace ST ticket is asked for. */
    public String getStUrl() {
        return stService;
    }

    /** Which URLs show that the login went through. */
    public Flag getSuccessUrl() {
        return flagCookieOk;
    }
}
