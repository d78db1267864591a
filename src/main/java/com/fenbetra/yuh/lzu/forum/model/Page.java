/*
 * Generic container for one page of results. It holds the page's items in content along with
 * paging counters and flags, and keeps pageable and sort as untyped maps. It has no logic of its
 * own beyond toString.
 */
package com.fenbetra.yuh.lzu.forum.model;

import java.util.List;
import java.util.Map;

/**
 * T is the element type of content. Nothing here checks that the counters agree with
 * content.size().
 */
public class Page<T> {


    public boolean empty;
    public boolean first;
    public boolean last;
    public int number;
    public int numberOfElements;
    public Map pageable;
    public int size;
    public Map sort;
    public int totalElements;
    public int totalPages;
    public  List<T> content;

    @Override
    public String toString() {
        return "Page{" +
                "content=" + content +
                ", empty=" + empty +
                ", first=" + first +
                ", last=" + last +
                ", number=" + number +
                ", numberOfElements=" + numberOfElements +
                ", pageable=" + pageable +
                ", size=" + size +
                ", sort=" + sort +
                ", totalElements=" + totalElements +
                ", totalPages=" + totalPages +
                '}';
    }
}
