/*
 * Follows app start-up: the splash screen waits SPLASH_MILLIS and then starts the main screen on
 * tab 0 before finishing. The test then builds the main activity from that same intent and checks
 * that its first fragment is the LzuFragment, resumed, with a visible toolbar.
 */
package com.fenbetra.yuh.lzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fenbetra.yuh.lzu.fragment.LzuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToMainWhoseFirstTabShows() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Before the clock moves, the splash has started nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing the main looper by exactly SPLASH_MILLIS runs the splash's delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 separates a missing extra from an explicit tab 0.
        assertEquals(0, next.getIntExtra("mainCurrentItem", -1));
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling lets the fragment transactions commit, so the fragment list is filled and the
        // first fragment is resumed.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment first = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof LzuFragment);
        assertTrue(first.isResumed());
        assertNotNull(((LzuFragment) first).toolbar);
        assertTrue(((LzuFragment) first).toolbar.isShown());
    }
}
