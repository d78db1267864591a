/*
 * Receives a date picked in the envelope screen's date dialog, stores it as the send time, shows
 * it as yyyy-MM-dd and re-requests the postage.
 */
package com.fenbetra.yuh.lzu.activity;

import androidx.uzlrdl.fs;

import com.blankj.utilcode.util.TimeUtils;
import com.fenbetra.yuh.lzu.base.BaseDialog;

import java.util.Date;

public class DateSelectListener implements fs {
    private final EnvelopeActivity activity;

    public DateSelectListener(EnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BaseDialog dialog) {
    }

    @Override
    public void b(BaseDialog dialog, Date date) {
        // 设置日期
        activity.sendTime = date.getTime();
        activity.binding.tvSendDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        // The postage is requested again because the server computes it from the send time.
        activity.fetchEnvelopeAge();
    }
}
