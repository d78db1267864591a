/*
 * Carries one getNew flag set by its constructor; @Data adds getters and setters.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBMainFee {

    public boolean getNew;

    public EBMainFee(boolean b) {
        this.getNew = b;
    }

}
