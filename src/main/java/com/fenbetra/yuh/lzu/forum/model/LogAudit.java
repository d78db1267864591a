/*
 * Pairs a Metadata record with the Entity it describes.
 */
package com.fenbetra.yuh.lzu.forum.model;

/**
 * Plain holder with only a toString.
 */
public class LogAudit {


    public Metadata metadata;
    public Entity entity;


    @Override
    public String toString() {
        return "LogAudit{" +
                "metadata=" + metadata +
                ", entity=" + entity +
                '}';
    }
}
