/*
 * Holds an updateUsrMsg flag and an int type, both left at their defaults until set.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

/**
 * 此类用作事件通知传递作用，更新帐号信息
 */
@Data
public class EBUsrMsg {

    public boolean updateUsrMsg;

    public int type;

}
