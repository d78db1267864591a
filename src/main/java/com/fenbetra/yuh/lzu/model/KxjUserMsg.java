/*
 * Holds a message, its URLs, profile fields and an open flag.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class KxjUserMsg {
    String url_loading, url, urlData, msg, avatar, nickname, openid;
    boolean open;

    /**
     * Camel-case getter for url_loading.
     */
    public String getUrlLoading() {
        return url_loading;
    }
}
