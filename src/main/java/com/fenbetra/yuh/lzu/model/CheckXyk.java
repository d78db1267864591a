/*
 * Lombok @Data gives these four strings accessors, equals, hashCode and toString.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/** A student's data read from the school systems for certification. */
@Data
public class CheckXyk {
    private String name;
    private String studentNumber;
    private String grade;
    private String college;
}
