/*
 * Event object holding one openMenu flag, given at construction and still publicly writable
 * afterwards.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

public class EBMenu {

    public EBMenu(boolean openMenu) {
        this.openMenu = openMenu;
    }

    public boolean openMenu;
}
