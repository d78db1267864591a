package com.fenbetra.yuh.lzu.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** TEMP (issue 8 writes JumpActivity): only the starter LoginWebActivity calls. */
public class JumpActivity extends AppCompatActivity {
    public static void start(Context context, int code) {
        context.startActivity(new Intent(context, JumpActivity.class).putExtra("code", code));
    }
}
