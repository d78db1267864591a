/*
 * Shows a plain, padded TextView headed 版块管理, followed by the extras it was started with. The
 * static t() is the way in and puts the forum index under the key forumIndex. It extends
 * AppCompatActivity directly, so none of BaseActivity's immersion bar or toast helpers apply.
 */
package com.fenbetra.yuh.lzu.activity.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Forum management (extra forumIndex). This screen's content is not in the first commit: it shows what it was opened with. */
public class ManageForumActivity extends AppCompatActivity {

    public static void t(Activity activity, int forumIndex) {
        activity.startActivity(new Intent(activity, ManageForumActivity.class).putExtra("forumIndex", forumIndex));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        // getExtras() is null when the intent has no extras, and then the header stands alone;
        // otherwise the Bundle's text form follows on a new line.
        text.setText("版块管理" + (getIntent().getExtras() == null ? "" : "\n" + getIntent().getExtras()));
        setContentView(text);
    }
}
