/*
 * Holds one int position, zero until set, and has only the default constructor.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBLdrTheme {
    public int position;
}
