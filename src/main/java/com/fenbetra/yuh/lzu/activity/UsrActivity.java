/*
 * E() and its alias start() open this screen with a user id. onCreate shows a padded TextView with
 * the heading and the received extras.
 */
package com.fenbetra.yuh.lzu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** A user's page (extra userId). This screen's content is not in the first commit: it shows what it was opened with. */
public class UsrActivity extends AppCompatActivity {

    public static void E(Activity activity, Long userId) {
        // Passing the boxed Long selects putExtra's Serializable overload, so a null id is
        // accepted.
        activity.startActivity(new Intent(activity, UsrActivity.class).putExtra("userId", userId));
    }

    public static void start(Activity activity, Long userId) {
        E(activity, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("用户主页" + (getIntent().getExtras() == null ? "" : "\n" + getIntent().getExtras()));
        setContentView(text);
    }
}
