package com.fenbetra.yuh.lzu.activity;

import androidx.uzlrdl.m51;

import com.blankj.utilcode.util.ClipboardUtils;
import com.fenbetra.yuh.lzu.base.BaseDialog;

public class CopyPlanNumberAction implements m51 {
    public final PlanJwkActivity activity;
    public final String planNumber;
    public final String courseName;

    public CopyPlanNumberAction(PlanJwkActivity activity, String planNumber, String courseName) {
        this.activity = activity;
        this.planNumber = planNumber;
        this.courseName = courseName;
    }

    @Override
    public void b(BaseDialog dialog) {
        // Copies the course number and echoes it with the course name, so the user sees what was
        // copied. a (明白) does nothing.
        ClipboardUtils.copyText(this.planNumber);
        this.activity.showMessage(this.courseName + "课程号已复制：" + this.planNumber);
    }

    @Override
    public void a(BaseDialog dialog) {
    }
}
