/*
 * Shows the splash layout. After SPLASH_MILLIS it starts MainActivity, passing on mainCurrentItem
 * (0 when absent), and finishes so that Back does not return here.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.databinding.ActivitySplashBinding;

/**
 * Shows the app's name for a moment, then opens MainActivity on the tab that the extra
 * mainCurrentItem names (the widgets open the timetable this way).
 */
public class SplashActivity extends AppCompatActivity {
    static final long SPLASH_MILLIS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textView.setText(R.string.app_name);
        // postDelayed on the root view runs the start on the main thread. Other extras of the
        // incoming intent are not passed on.
        binding.getRoot().postDelayed(() -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("mainCurrentItem", getIntent().getIntExtra("mainCurrentItem", 0));
            startActivity(intent);
            finish();
        }, SPLASH_MILLIS);
    }
}
