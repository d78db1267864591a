// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a WebView that takes part in
// nested scrolling (inside a CoordinatorLayout / NestedScrollView).
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class NestedScrollAgentWebView extends WebView {
    public NestedScrollAgentWebView(Context context) {
        super(context);
        // Flag only; the library also handles touches.
        setNestedScrollingEnabled(true);
    }
}
