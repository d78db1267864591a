// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: the settings a WebView is built
// with.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
