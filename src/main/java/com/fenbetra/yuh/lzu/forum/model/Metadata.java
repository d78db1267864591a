/*
 * Holds a RevisionEntity together with a revision type string.
 */
package com.fenbetra.yuh.lzu.forum.model;

public class Metadata {

    /**
     * The field name matches its type name, so inside this class the bare name refers to the
     * field.
     */
    public RevisionEntity RevisionEntity;
    public String RevisionType;

}
