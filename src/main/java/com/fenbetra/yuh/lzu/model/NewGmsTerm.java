/*
 * Term-list response in which each content entry pairs an id with xqmc; Lombok generates getters
 * and toString but no setters.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class NewGmsTerm {

    public List<ContentDTO> content;

    @Getter
    @ToString
    public static class ContentDTO {

        public String id;
        public String xqmc;

    }
}
