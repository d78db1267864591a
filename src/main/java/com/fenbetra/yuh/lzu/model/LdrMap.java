/*
 * Describes a named place with description, image, two longitude/latitude pairs, a value z and
 * type tags.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

import lombok.Data;

@Data
public class LdrMap {
    String name;
    String des;
   public String createdDate;
   public String lastModifiedDate;
    String image;
    Double gdLon,gdLat;
    Double bdLon,bdLat;
    Integer z;
    List<String> types;
}
