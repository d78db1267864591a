// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: a plain WebView that can be
// declared in layouts.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        // Lacks the library's Android 5 context fix.
        super(context);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
