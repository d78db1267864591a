/*
 * Book record with public fields; Lombok @Data also generates accessors.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class YxBook {
    public String bookName;
    public String bookAuthor;
    public String bookWhere;
    public String Course;
}
