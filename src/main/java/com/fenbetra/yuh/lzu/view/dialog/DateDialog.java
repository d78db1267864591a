/*
 * The Builder inflates the date layout into its jl1 base, reads the picked fields back in onClick
 * and passes the result as a Date to the fs listener. setDateOnly hides the time picker, and that
 * visibility later decides whether hour and minute go into the result.
 */
package com.fenbetra.yuh.lzu.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.uzlrdl.fs;
import androidx.uzlrdl.jl1;

import com.fenbetra.yuh.lzu.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Date (and time, unless date-only) picker dialog; confirm hands the listener the picked date.
 */
public final class DateDialog {

    public static final class Builder extends jl1<Builder> {
        private final DatePicker datePicker;
        private final TimePicker timePicker;
        private fs listener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_date);
            datePicker = findViewById(R.id.date_picker);
            timePicker = findViewById(R.id.time_picker);
            // 24-hour mode, so hours run from 0 to 23, as Calendar.HOUR_OF_DAY does.
            timePicker.setIs24HourView(true);
        }

        public Builder setTitle(String title) {
            p.setText(title);
            return this;
        }

        public Builder setDateOnly() {
            timePicker.setVisibility(View.GONE);
            return this;
        }

        public Builder setPositiveButton(String text) {
            s.setText(text);
            return this;
        }

        public Builder setNegativeButton(String text) {
            return r(text);
        }

        /**
         * date must not be null. Calendar months start at 0, like DatePicker's, so the month
         * passes through unchanged. Hour and minute are set even when the time picker is hidden.
         */
        public Builder setDate(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            return this;
        }

        public Builder setOnDateSelectListener(fs listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // autoDismiss is called before the listener check, so it runs on every tap, with or
            // without a listener.
            autoDismiss();
            if (listener == null) return;
            // A tap on s gives b with the picked Date, a tap on q gives a, and any other view
            // calls neither.
            if (view == s) {
                Calendar calendar = Calendar.getInstance();
                // clear zeroes every field first, so seconds and milliseconds are 0, and a
                // date-only pick gives midnight in the default time zone.
                calendar.clear();
                if (timePicker.getVisibility() == View.VISIBLE) {
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                } else {
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
                listener.b(getDialog(), calendar.getTime());
            } else if (view == q) {
                listener.a(getDialog());
            }
        }
    }
}
