/*
 * Both fields are static, so Lombok @Data generates no accessors for them.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
/**
 * Description: 拉取后台通知的控制参数
 */
public class LnmData {
    /**
     * 拉取通知的类型，通知与兑换
     */
    static int lnmType;
    static int lnmIndex;

}
