/*
 * Lombok data holder: a boxed id, null until set, and an int up that defaults to 0.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/** Study-mode profile after a raise (LdrApi.raiseStudyMode). */
@Data
public class LearnProfile {
    private Long id;
    private int up;
}
