/*
 * Carries one addBill flag set by its constructor; Lombok @Data adds accessors.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBBill {

    public boolean addBill;

    public EBBill(boolean b) {
        this.addBill = b;
    }
    
}
