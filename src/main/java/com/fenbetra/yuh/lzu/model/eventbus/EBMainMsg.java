/*
 * Event object pairing a tab number with a message code, both assigned by the constructor.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

public class EBMainMsg {


    public int msg;

    public int tab;

    public EBMainMsg(int tab, int msg) {
        this.msg = msg;
        this.tab = tab;
    }
}
