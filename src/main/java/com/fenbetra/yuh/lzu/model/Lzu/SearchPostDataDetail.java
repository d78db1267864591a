/*
 * Holds one book found by a library search: an int record id, a title and an ISBN, set once by the
 * constructor, read through getters and printed by toString.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

/**
 * 图书馆搜索书籍的名称
 */
public class SearchPostDataDetail {
    /**
     * Kept as an int here, while SearchPostDataLib holds a record id as a String.
     */
    int recordId;
    String title;
    String isbn;


    public SearchPostDataDetail(int recordId, String title, String isbn) {
        this.recordId = recordId;
        this.title = title;
        this.isbn = isbn;
    }

    public String getIsbn() {
        return isbn;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getTitle() {
        return title;
    }


	@Override
	public String toString() {
		return "SearchPostDataDetail(recordId=" + this.getRecordId() + ", title=" + this.getTitle() + ", isbn=" + this.getIsbn() + ")";
	}
}
