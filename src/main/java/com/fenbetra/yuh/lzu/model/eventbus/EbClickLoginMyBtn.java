/*
 * Holds one click flag, which is false until set, since no constructor is declared.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EbClickLoginMyBtn {

    public boolean click;

}
