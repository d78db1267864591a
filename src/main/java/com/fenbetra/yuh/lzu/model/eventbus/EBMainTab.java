/*
 * Carries one int tab given to the constructor; Lombok @Data adds accessors.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBMainTab {

    public int tab;

    public EBMainTab(int tab) {
        this.tab = tab;
    }

}
