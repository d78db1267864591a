/*
 * Adds only read access: the three getters return the inherited content, last and totalElements
 * fields unchanged, so the forum Page must keep them visible to subclasses.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

/**
 * One page of the app server's paged answers: the forum's page, with the getters its callers use.
 */
public class Page<T> extends com.fenbetra.yuh.lzu.forum.model.Page<T> {

    public List<T> getContent() {
        return content;
    }

    public boolean isLast() {
        return last;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
