package com.fenbetra.yuh.lzu.forum.model;

/**
 * The revision that produced an audit entry. user is a plain string and id may be null.
 */
public class RevisionEntity {


    public String user;
    public Long id;
    public String revisionDate;

}
