/*
 * Id, nickname and integer sex code, all set by the constructor; Lombok adds getters and toString
 * but no setters.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class SimpleUser {
    long id;
    String nickName;
    int sex;

    public SimpleUser(long id, String nickName, int sex) {
        this.id = id;
        this.nickName = nickName;
        this.sex = sex;
    }
}
