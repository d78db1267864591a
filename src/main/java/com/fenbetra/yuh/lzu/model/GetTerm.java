/*
 * Holds a name, year and term. Only getters are written, but the fields are public and can still
 * be assigned directly.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.ToString;

@ToString
public class GetTerm {
    public String name;
    public int  year;
    public String term;

    public GetTerm(String name,int year,String term){
        this.name = name;this.year=year;this.term=term;
    }

    public String getName() {
        return name;
    }

    public String getTerm() {
        return term;
    }

    public int getYear() {
        return year;
    }
}
