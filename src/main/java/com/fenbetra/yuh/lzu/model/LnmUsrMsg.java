/*
 * Lombok data holder; allTime is a primitive long, so it reads 0 rather than null when never set.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/** Study-mode summary of one user (LdrApi.getStudyModeUserInfo). */
@Data
public class LnmUsrMsg {
    private Long id;
    private String nickName;
    private long allTime;
}
