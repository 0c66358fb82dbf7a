package com.just.agentweb;

/** Stand-in (stubs/) for AgentWeb's WebViewClient, which is not served: the platform's client as it is. */
public class WebViewClient extends android.webkit.WebViewClient {
}
