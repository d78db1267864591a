/*
 * Holds a facet that maps location ids to integer values, as in the sample shown in
 * SearchResultBook.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

import java.util.Map;

public class SearchResultFacet {
    Map<Integer, Integer> locationId;

    public Map getLocationId() {
        return locationId;
    }
}
