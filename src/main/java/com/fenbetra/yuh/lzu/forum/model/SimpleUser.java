package com.fenbetra.yuh.lzu.forum.model;

/**
 * A lightweight user reference. id is a String, separate from the numeric userId.
 */
public class SimpleUser {

    public String id;
    /**
     * This stays -1 when built with the no-arg constructor, which marks that no numeric id was
     * given.
     */
    public long userId=-1;
    public String nickName;
    public String sex;
    public SimpleUser(String id, String nickName,String sex,long userId) {
        this.id = id;
        this.userId=userId;
        this.nickName = nickName;
        this.sex=sex;
    }

    public SimpleUser() {
    }





    /**
     * userId is not included in this text.
     */
    @Override
    public String toString() {
        return "SimpleUser{" +
                "id='" + id + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex=" + sex +
                '}';
    }
}
