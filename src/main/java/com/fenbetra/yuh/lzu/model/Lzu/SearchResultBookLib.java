/*
 * Generic wrapper for a page of items of type T plus a total count, exposed through getters and
 * printed by toString.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

import java.util.List;

public class SearchResultBookLib<T> {

    int totalCount;
    List<T> list;

    public List getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }


	@Override
	public String toString() {
		return "SearchResultBookLib(totalCount=" + this.getTotalCount() + ", list=" + this.getList() + ")";
	}
}
