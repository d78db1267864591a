/*
 * Title and value pair, with Lombok getters, setters, equals, hashCode and toString.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class SimData {
    public String title;
    public String value;
}
