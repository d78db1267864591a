// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: the app's page client; AgentWeb
// hands it every call of the WebView's own client.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
