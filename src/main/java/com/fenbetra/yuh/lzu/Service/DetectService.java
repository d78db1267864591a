/*
 * The system binds this service and sends it window events. onAccessibilityEvent records the
 * package that came to the front. While the LearnNoMobile prefs show a running session, it also
 * counts the switch and relaunches the timer screen. The service shares state with the timer only
 * through those prefs, and with the rest of the app through the static instance, which exists only
 * while the service is created and bound.
 */
package com.fenbetra.yuh.lzu.Service;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.fenbetra.yuh.lzu.activity.LearnNoMobileActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Accessibility service of the study timer (LearnNoMobileActivity). It follows the foreground app;
 * while a session runs (LearnNoMobile `stopAccessibility` == 1) an app that is neither this one nor on
 * the whitelist (`Enable`) counts one blocked use in `MobileTime` and brings the timer back. Turned
 * off mid-session, it marks the session failed (`stopAccessibility` = 12).
 */
public class DetectService extends AccessibilityService {
    /**
     * Set in onCreate and cleared in onUnbind or onDestroy, so callers must check for null.
     */
    private static DetectService instance;
    private String foregroundPackage;

    public static DetectService getInstance() {
        return instance;
    }

    /** True when accessibility is on and this service is among the enabled ones. */
    public static boolean isAccessibilitySettingsOn(Context context) {
        // The global accessibility flag is checked first; when it is off or unset (0), no service
        // runs.
        int enabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        if (enabled != 1) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (services == null) {
            return false;
        }
        ComponentName me = new ComponentName(context, DetectService.class);
        // The setting holds flattened component names joined by ':'. Each one is unflattened and
        // compared with this service's ComponentName, so both the short and the full class form
        // match.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(services);
        for (String s : splitter) {
            if (me.equals(ComponentName.unflattenFromString(s))) {
                return true;
            }
        }
        return false;
    }

    /** Package of the last window that came to the front, or null before the first event. */
    public String getForegroundPackage() {
        return foregroundPackage;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Only window state changes mark an app coming to the front; other event types and events
        // without a package are ignored.
        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED || event.getPackageName() == null) {
            return;
        }
        foregroundPackage = event.getPackageName().toString();
        SharedPreferences sp = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE);
        // Nothing is counted unless a session runs (state 1), and never for this app or a
        // whitelisted package, so going back to the timer itself is free.
        if (sp.getInt("stopAccessibility", -1) != 1 || foregroundPackage.equals(getPackageName())
                || whitelist(sp).contains(foregroundPackage)) {
            return;
        }
        // Each qualifying window change adds one, so opening the same app twice counts twice.
        sp.edit().putInt("MobileTime", sp.getInt("MobileTime", 0) + 1).apply();
        Intent intent = new Intent(this, LearnNoMobileActivity.class);
        // NEW_TASK is required to start an activity from a service. SINGLE_TOP reuses the timer if
        // it is already on top instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /** The whitelist as the timer saves it, `List.toString()` of package names. */
    private static List<String> whitelist(SharedPreferences sp) {
        String s = sp.getString("Enable", null);
        if (s == null || s.length() < 2) {
            return Arrays.asList();
        }
        // For example, "[a.b, c.d]" becomes [a.b, c.d]: the brackets are cut, the spaces removed
        // and the rest split on commas. "[]" yields [""], which matches no package.
        return Arrays.asList(s.substring(1, s.length() - 1).replace(" ", "").split(","));
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        SharedPreferences sp = getSharedPreferences("LearnNoMobile", Context.MODE_PRIVATE);
        // Only state 1 is overwritten; other states survive unbinding unchanged.
        if (sp.getInt("stopAccessibility", -1) == 1) {
            sp.edit().putInt("stopAccessibility", 12).apply();
        }
        instance = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }
}
