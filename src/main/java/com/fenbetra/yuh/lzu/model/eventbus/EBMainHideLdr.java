/*
 * Event object carrying a single public show flag, with no behavior of its own.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

public class EBMainHideLdr {

    public boolean show;

}
