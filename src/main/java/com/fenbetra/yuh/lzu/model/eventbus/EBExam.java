/*
 * Carries one addExam flag; since only this constructor is declared, no no-arg constructor exists.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class EBExam {

    public boolean addExam;

    public EBExam(boolean b) {
        this.addExam = b;
    }

}
