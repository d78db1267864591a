/*
 * Inflates the library layout through view binding, shows it, and sets the text of the toolbar's
 * title view. The binding stays in a field for later access to the views.
 */
package com.fenbetra.yuh.lzu.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenbetra.yuh.lzu.databinding.ActivityLibBinding;

/**
 * The library loans screen, opened from the due-date notification (extra urlNum). Its content is not
 * in the first commit: this stand-in shows its layout and title only.
 */
public class LibActivity extends AppCompatActivity {
    private ActivityLibBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLibBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mToolbarTitle.setText("我的借阅");
    }
}
