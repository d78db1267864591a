/*
 * Checks one HintLayout through a HintAction lambda that returns it. HintActionHelper.showLoading
 * puts it into loading with R.raw.loading, showHint on the same screen replaces the loading page
 * with the hint text, and showComplete hides it again.
 */
package com.fenbetra.yuh.lzu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.bill.HintAction;
import androidx.bill.HintActionHelper;

import com.fenbetra.yuh.lzu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HintLayoutTest {

    @Test
    public void loadingHintAndCompleteUnderBothNames() {
        HintLayout layout = new HintLayout(RuntimeEnvironment.getApplication());
        // The lambda's single method yields layout, so every call made on screen acts on this one
        // view.
        HintAction screen = () -> layout;
        assertFalse(layout.isShowing());

        HintActionHelper.showLoading(screen);
        assertTrue(layout.isLoading());
        assertEquals(R.raw.loading, layout.getLoadingRes());

        // The shared name of the same screen shows a hint over the loading page.
        screen.showHint(android.R.drawable.ic_dialog_info, "暂无邮件");
        assertTrue(layout.isShowing());
        assertFalse(layout.isLoading());
        assertEquals("暂无邮件", layout.getHint().toString());

        screen.showComplete();
        assertFalse(layout.isShowing());
    }
}
