/*
 * Title paired with a float similarity value; Lombok supplies accessors, equals, hashCode and
 * toString.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class Suggest {
    public String title;
    public float similar;

}
