/*
 * Generic wrapper for a search response: a numFound count, a list of hits of type T, and a
 * SearchResultFacet that maps location ids to integer values. Getters expose all three, and
 * toString prints them.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

import java.util.List;

public class SearchResultBook<T> {

    int numFound;

    List<T> searchResult;
    /**
     * locationId : {"1785":347,"1784":46,"960":32,"1386":29,"1764":26,"932":24,"972":20,"1020":18,"986":13,"933":12,"930":9,"42645":8,"1032":6,"966":6,"976":6,"1761":4}
     */

    SearchResultFacet facetResult;


    public SearchResultFacet getFacetResult() {
        return facetResult;
    }

    public int getNumFound() {
        return numFound;
    }

    public List getSearchResult() {
        return searchResult;
    }


	@Override
	public String toString() {
		return "SearchResultBook(numFound=" + this.getNumFound() + ", searchResult=" + this.getSearchResult() + ", facetResult=" + this.getFacetResult() + ")";
	}
}
