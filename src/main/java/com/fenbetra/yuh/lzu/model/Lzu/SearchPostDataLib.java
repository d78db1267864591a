/*
 * Holds the parameters of an exact lookup by record id: page and rows for paging, the record id as
 * a string, an isUnify flag and an int sortType, all set only by the constructor.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

/**
 * 搜索精确查询
 */
public class SearchPostDataLib {
    /**
     * page : 1
     * recordId : 647668
     * rows : 10
     * isUnify : false
     * sortType : 0
     */

    int page;
    String recordId;
    int rows;
    boolean isUnify;
    int sortType;

    public SearchPostDataLib(int page, String recordId, int rows, boolean isUnify, int sortType) {
        this.page = page;
        this.recordId = recordId;
        this.rows = rows;
        this.isUnify = isUnify;
        this.sortType = sortType;
    }
}
