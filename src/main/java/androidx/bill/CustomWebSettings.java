/*
 * Applies the parent's settings first, then overrides some of them. A wide viewport with overview
 * mode fits the page to the screen width. Pinch zoom is on, while the on-screen zoom buttons stay
 * hidden.
 */
package androidx.bill;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

/** The broker's WebView settings: AgentWeb's defaults, wide pages zoomable, only passive mixed content (images) allowed. */
public class CustomWebSettings extends AbsAgentWebSettings {
    public CustomWebSettings(Activity activity) {
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Runs first so that the parent's defaults do not replace the overrides below.
        super.toSetting(webView);
        WebSettings settings = getWebSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        return this;
    }
}
