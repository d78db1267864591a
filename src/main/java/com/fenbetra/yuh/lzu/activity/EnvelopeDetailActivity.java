/*
 * Opened through start() with an envelope id and a list position. onCreate builds a padded
 * TextView in code and shows the heading followed by the received extras bundle, or the heading
 * alone when there are no extras.
 */
package com.fenbetra.yuh.lzu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** An envelope's page (extras id, position). This screen's content is not in the first commit: it shows what it was opened with. */
public class EnvelopeDetailActivity extends AppCompatActivity {

    public static void start(Activity activity, long id, int position) {
        activity.startActivity(new Intent(activity, EnvelopeDetailActivity.class).putExtra("id", id).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText("信件详情" + (getIntent().getExtras() == null ? "" : "\n" + getIntent().getExtras()));
        setContentView(text);
    }
}
