/*
 * Builds its whole view in code: a padded TextView with the heading and, on a new line, the extras
 * bundle it was started with, if any.
 */
package com.fenbetra.yuh.lzu.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Forum search. This screen's content is not in the first commit: it shows what it was opened with. */
public class SearchForumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("搜索帖子" + (getIntent().getExtras() == null ? "" : "\n" + getIntent().getExtras()));
        setContentView(text);
    }
}
