/*
 * Pairs type names with LdrNews items; the one-argument constructor stores the raw list as types
 * and starts an empty news list.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ShareLdrNews {
    public List<String> types;
    public List<LdrNews> newLdrNewsList;

    public ShareLdrNews(List list) {
        types = list;
        newLdrNewsList = new ArrayList<>();
    }
}
