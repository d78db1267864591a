/*
 * Name and number pair with Lombok-generated accessors.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FeePlace {
    public String name;
    public String no;
}
