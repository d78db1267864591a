/*
 * start() puts the integer code into the intent and launches this screen. onCreate inflates the
 * jump layout and shows it, without reading the code.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.databinding.ActivityJumpBinding;

/**
 * Opens a school page chosen by a code (22135, 22139: 迎新); its content is not in the first commit:
 * the binding's layout only.
 */
public class JumpActivity extends BaseActivity {

    public static void start(Context context, int code) {
        Intent intent = new Intent(context, JumpActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityJumpBinding.inflate(getLayoutInflater()).getRoot());
    }
}
