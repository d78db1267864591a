/*
 * Holds one bus entry of time, place and other text; only place has a setter.
 */
package com.fenbetra.yuh.lzu.model.config;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class BusTime {

    String time;
    @Setter String  place;
    String other;

}
