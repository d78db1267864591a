/*
 * Holds one LdrMap, which stays null until a setter assigns it.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import com.fenbetra.yuh.lzu.model.LdrMap;

import lombok.Data;

@Data
public class EBLdrMapLocate {
    public LdrMap ldrMap;
}
