/*
 * Holds a list of Integer named myChannel, which is null until a setter assigns it.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import java.util.List;

import lombok.Data;

@Data
public class EBMainMore {

    public List<Integer> myChannel;

}
