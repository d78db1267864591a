/*
 * Holds an invitation and the result of its check. Only five of the eight private fields have
 * getters, so id, checkXhDate and userId cannot be read here.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;

public class Invitation {
    private Long id;

    private String checkXhMsg;//检查时留下的信息
    private boolean inviteOK;//邀请结果 true 成功
    private Date checkXhDate;

    /**
     * Primitive, so it defaults to 0, while the boxed id and userId default to null.
     */
    private long invitedUserId;
    private Date createdDate;
    private String createdMsg;
    private Long userId;//发出人


    public String getCheckXhMsg() {
        return checkXhMsg;
    }

    public boolean isInviteOK() {
        return inviteOK;
    }

    public long getInvitedUserId() {
        return invitedUserId;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getCreatedMsg() {
        return createdMsg;
    }
}
