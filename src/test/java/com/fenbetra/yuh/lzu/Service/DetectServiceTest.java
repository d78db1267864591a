/*
 * Runs DetectService as the system would once it is enabled: it checks the accessibility settings,
 * starts the service, feeds it window changes and unbinds it. With no session, other apps pass
 * freely. Once the LearnNoMobile preferences hold the values written below, an app outside the
 * Enable list brings LearnNoMobileActivity back. Unbinding is expected to rewrite
 * stopAccessibility and clear the shared instance.
 */
package com.fenbetra.yuh.lzu.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

import com.fenbetra.yuh.lzu.activity.LearnNoMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The accessibility service as the system starts it once the user turns it on. */
@RunWith(RobolectricTestRunner.class)
public class DetectServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences lnm = app.getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE);

    /**
     * Sends one TYPE_WINDOW_STATE_CHANGED event for the package straight to the service, as a
     * window change would.
     */
    private void window(DetectService service, String pkg) {
        AccessibilityEvent e = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        e.setPackageName(pkg);
        service.onAccessibilityEvent(e);
    }

    @Test
    public void duringSessionOtherAppsAreBlockedAndTurningOffFailsTheSession() {
        // The check is false before the secure settings are written. The enabled list then names
        // another service first, so the check must find this one among the colon-separated
        // entries.
        assertFalse(DetectService.isAccessibilitySettingsOn(app));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "other.pkg/.Reader:" + app.getPackageName() + "/" + DetectService.class.getName());
        assertTrue(DetectService.isAccessibilitySettingsOn(app));
        DetectService service = Robolectric.setupService(DetectService.class);
        assertSame(service, DetectService.getInstance());

        // No session: apps come and go freely.
        window(service, "com.game");
        assertEquals("com.game", service.getForegroundPackage());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With these values, com.notes from the Enable list and the app's own package both pass
        // without starting any activity.
        lnm.edit().putInt("stopAccessibility", 1).putString("Enable", "[com.dict, com.notes]").commit();
        window(service, "com.notes");
        window(service, app.getPackageName());
        assertNull(shadowOf(app).getNextStartedActivity());
        // com.game arrives twice; after that, LearnNoMobileActivity is expected to have been
        // started and MobileTime to read 2.
        window(service, "com.game");
        window(service, "com.game");
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(LearnNoMobileActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(2, lnm.getInt("MobileTime", 0));

        // Unbinding is how the service is stopped when the user turns it off; the test then
        // expects stopAccessibility to be 12 and getInstance to return null.
        service.onUnbind(new Intent());
        assertEquals(12, lnm.getInt("stopAccessibility", -1));
        assertNull(DetectService.getInstance());
    }
}
