/*
 * Carries the parameters of a book search: the text to match, the field to search, a match mode, a
 * list of location ids that limits the search, and paging as a page number plus rows per page. All
 * six values are set once in the constructor. Getters expose them, and toString prints them in
 * constructor order.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

import java.util.List;

public class SearchPostDataBook {
    /**
     * searchFieldContent : 学习
     * searchField : all
     * matchMode : must
     * locationId : [921, 923, 925, 1779, 927, 929, 931, 933, 935, 937, 947, 1745, 949, 951, 955, 957, 1791, 961, 963, 1747, 967, 969, 971, 975, 977, 979, 981, 983, 985, 1701, 1749, 993, 1877, 1751, 1003, 1005, 1007, 1712, 1037, 1318, 1753, 1045, 997, 1006, 1713, 1907, 1717, 1719, 1955, 1725, 1727, 939, 1983, 1910, 1012, 1731, 1015, 1733, 1089, 1909, 1387]
     * page : 1
     * rows : 10
     */

    private String searchFieldContent;
    private String searchField;
    private String matchMode;
    /**
     * An Integer list of location ids; the sample above shows that a request can carry dozens of
     * them.
     */
    private List<Integer> locationId;
    private long page;
    private long rows;


    /**
     * The locationId argument is a raw List stored by reference, so later changes the caller makes
     * to that list show through getLocationId.
     */
    public SearchPostDataBook(String searchFieldContent, String searchField, String matchMode, List locationId, long page, long rows) {
        this.searchFieldContent = searchFieldContent;
        this.searchField = searchField;
        this.matchMode = matchMode;
        this.locationId = locationId;
        this.page = page;
        this.rows = rows;
    }

    public List getLocationId() {
        return locationId;
    }

    public String getMatchMode() {
        return matchMode;
    }

    public long getPage() {
        return page;
    }

    public long getRows() {
        return rows;
    }

    public String getSearchField() {
        return searchField;
    }

    public String getSearchFieldContent() {
        return searchFieldContent;
    }


	@Override
	public String toString() {
		return "SearchPostDataBook(searchFieldContent=" + this.getSearchFieldContent() + ", searchField=" + this.getSearchField() + ", matchMode=" + this.getMatchMode() + ", locationId=" + this.getLocationId() + ", page=" + this.getPage() + ", rows=" + this.getRows() + ")";
	}
}
