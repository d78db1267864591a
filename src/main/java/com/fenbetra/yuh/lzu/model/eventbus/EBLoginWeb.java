/*
 * Carries a cookie string, stored from the constructor's result argument, plus the int
 * web2function.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBLoginWeb {

    public String webCookie;

    public int web2function;

    public EBLoginWeb(String result, int web2function) {
        this.webCookie = result;
        this.web2function = web2function;
    }
}
