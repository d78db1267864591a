/*
 * Loads any saved title and date into the form and lets the user pick a new date with a
 * DatePickerDialog. On save it writes the three keys, sends the widget's update action to
 * NewAppWidget explicitly, and closes. The Calendar field is the one state shared by the picker,
 * the date label and save().
 */
package com.fenbetra.yuh.lzu.activity;

import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.course.widget.countdown.NewAppWidget;
import com.fenbetra.yuh.lzu.databinding.ActivityCountDownBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Edits the countdown the countdown widget shows: its title and target date, saved in prefs "yuh"
 * (cd_title, cd_content, cd_time), then redraws the widgets.
 */
public class CountDownActivity extends AppCompatActivity {
    private ActivityCountDownBinding binding;
    /**
     * Starts at the current time; onCreate replaces it with the saved date or moves it one day
     * ahead.
     */
    private final Calendar target = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCountDownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle("倒数日");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        String title = Utils.getInfo(this, "yuh", "cd_title");
        if (title != null) {
            binding.inputText.setText(title);
        }
        Date time = Utils.getDateInfo(this, "yuh", "cd_time");
        if (time != null) {
            target.setTime(time);
        } else {
            // With no saved date, the default target is tomorrow at the current time of day.
            target.add(Calendar.DAY_OF_YEAR, 1);
        }
        showDate();
        binding.firstText.setOnClickListener(v -> pickDate());
        binding.firstImage.setOnClickListener(v -> pickDate());
        binding.secondText.setOnClickListener(v -> save());
        binding.secondImage.setOnClickListener(v -> save());
    }

    private void pickDate() {
        new DatePickerDialog(this, (view, year, month, day) -> {
            // The picker's month is 0-based like Calendar's, so it is passed straight through.
            // Hours, minutes and seconds are set to zero, while milliseconds keep their old value.
            target.set(year, month, day, 0, 0, 0);
            showDate();
        }, target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showDate() {
        binding.firstText.setText("目标日：" + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(target.getTime()));
    }

    private void save() {
        String title = binding.inputText.getText() == null ? "" : binding.inputText.getText().toString().trim();
        // A blank or whitespace-only title is refused with an error on the field, and nothing is
        // saved.
        if (TextUtils.isEmpty(title)) {
            binding.inputText.setError("请输入倒数日的名称");
            return;
        }
        Utils.saveInfo(this, "yuh", "cd_title", title);
        // cd_content is always set to the same fixed text.
        Utils.saveInfo(this, "yuh", "cd_content", "还有（天）");
        Utils.saveDateInfo(this, "yuh", "cd_time", target.getTime());
        Intent update = new Intent("com.fenbetra.yuh.lzu.action.MY_UPDATE3");
        // Setting the component makes the broadcast explicit, so it reaches NewAppWidget even
        // where implicit broadcasts to manifest receivers are not delivered.
        update.setComponent(new ComponentName(this, NewAppWidget.class));
        sendBroadcast(update);
        finish();
    }
}
