/*
 * Opens BuglyActivity without upgrade info and checks the fallback. Both bugly rows are hidden,
 * the WebView is given content containing the version-notes heading, and the close icon finishes
 * the activity.
 */
package com.fenbetra.yuh.lzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.fenbetra.yuh.lzu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuglyActivityTest {

    @Test
    public void withoutUpgradeInfoShowsOnlyTheVersionNotes() {
        BuglyActivity activity = Robolectric.buildActivity(BuglyActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.bugly_ll).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bugly_ll2).getVisibility());
        // The shadow records the last loadDataWithBaseURL call, which lets the test read the notes
        // without rendering the page.
        String notes = shadowOf((WebView) activity.findViewById(R.id.mdv_version)).getLastLoadDataWithBaseURL().data;
        assertTrue(notes, notes.contains("版本说明"));
        activity.findViewById(R.id.iv_bugly_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
