/*
 * Fills the screen with one padded text view that shows a fixed label followed by the intent's
 * extras.
 */
package com.fenbetra.yuh.lzu.forum;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Writes a new post, or shows the post given as extra post (Parcelable) at position. This screen's content is not in the first commit: it shows what it was opened with. */
public class PostLdrActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // setPadding takes pixels, so this 48-pixel margin looks smaller on denser screens.
        text.setPadding(48, 48, 48, 48);
        // With extras, the bundle's toString follows the label on a new line; without extras, only
        // the label shows.
        text.setText("帖子" + (getIntent().getExtras() == null ? "" : "\n" + getIntent().getExtras()));
        setContentView(text);
    }
}
