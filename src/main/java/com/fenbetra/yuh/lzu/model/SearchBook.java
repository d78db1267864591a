/*
 * Serializable entry for one library search result: title, author, call number, shelf location and
 * a type code. It also carries a cookies string, first_hit and last_hit values, and a url with
 * each entry. It has no logic; every field is a String, set and returned unchanged.
 */
package com.fenbetra.yuh.lzu.model;

import java.io.Serializable;

public class SearchBook implements Serializable {
    private String BooksName;//书名
    private String BookAuthor;//著者
    private String BooksWhereNum;//索书号
    private String BooksWhereInfo;//具体地点
    private String BooksViewN;//类型编号
    /**
     * Stored on each entry, so every result keeps its own copy of the session data with which it
     * was fetched.
     */
    private String cookies;
    private String first_hit;
    private String last_hit;
    private String url;

    public String getBooksName() {
        return BooksName;
    }

    public void setBooksName(String booksName) {
        BooksName = booksName;
    }

    public String getBookAuthor() {
        return BookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        BookAuthor = bookAuthor;
    }

    public String getBooksWhereNum() {
        return BooksWhereNum;
    }

    public void setBooksWhereNum(String booksWhereNum) {
        BooksWhereNum = booksWhereNum;
    }

    public String getBooksWhereInfo() {
        return BooksWhereInfo;
    }

    public void setBooksWhereInfo(String booksWhereInfo) {
        BooksWhereInfo = booksWhereInfo;
    }

    public String getBooksViewN() {
        return BooksViewN;
    }

    public void setBooksViewN(String booksViewN) {
        BooksViewN = booksViewN;
    }

    public String getCookies() {
        return cookies;
    }

    public void setCookies(String cookies) {
        this.cookies = cookies;
    }

    public String getFirst_hit() {
        return first_hit;
    }

    public void setFirst_hit(String first_hit) {
        this.first_hit = first_hit;
    }

    public String getLast_hit() {
        return last_hit;
    }

    public void setLast_hit(String last_hit) {
        this.last_hit = last_hit;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
