/*
 * Carries one ok flag set by its constructor; Lombok @Data adds getters and setters.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBLnmBai {

    public boolean ok;

    public EBLnmBai(boolean ok) {
        this.ok = ok;
    }

}
