/*
 * Lombok @Data bean pairing a message with an id, creation date and URL.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class MainLdr {
    public String msg;
    public long id;
    public String createdDate;
    public String url;

}
