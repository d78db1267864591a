/*
 * Checks LazyFragment's lifecycle: a fragment that records each setup hook is added to a started
 * activity. The activity is then paused and resumed. All six hooks must have run exactly once and
 * in a fixed order, so showing the fragment again repeats none of them.
 */
package com.fenbetra.yuh.lzu.base;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenbetra.yuh.lzu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LazyFragmentTest {

    public static class Recording extends LazyFragment {
        final List<String> calls = new ArrayList<>();

        /**
         * Any existing layout will do; only the hook calls are recorded.
         */
        @Override public int getLayoutId() { return R.layout.dialog_message; }
        @Override public void initView(View view) { calls.add("initView"); }
        @Override public void onInitData() { calls.add("onInitData"); }
        @Override public void initData() { calls.add("initData"); }
        @Override public void initListeners() { calls.add("initListeners"); }
        @Override public void initListener() { calls.add("initListener"); }
        @Override public void setListeners() { calls.add("setListeners"); }
    }

    @Test
    public void setsUpOnFirstShowOnlyInOrder() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Recording fragment = new Recording();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A second show through pause and resume must add no more calls.
        controller.pause().resume();
        assertEquals(Arrays.asList("initView", "onInitData", "initData", "initListeners", "initListener", "setListeners"), fragment.calls);
    }
}
