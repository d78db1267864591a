package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Getter;
import lombok.ToString;

/**
 * Only getters and toString are generated: no setters, and equality is by identity.
 */
@Getter
@ToString
public class EBMainHideMsg {

    public int hideWhich;  // which msg should be hide/show

    public boolean hideOrShow;   // true show, false hide

    public EBMainHideMsg(int type, boolean b) {
        this.hideWhich = type;
        this.hideOrShow = b;
    }

}
