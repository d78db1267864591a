/*
 * Holds one update flag, which is false until set, since no constructor takes it.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBLdrMapUpdateData {
    public boolean update;
}
