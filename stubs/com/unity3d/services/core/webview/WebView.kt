// Stand-in for Unity Ads' bridge web view: a plain Android WebView that evaluates the script given.
package com.unity3d.services.core.webview

import android.content.Context
import android.webkit.ValueCallback

class WebView(context: Context) : android.webkit.WebView(context) {
    companion object {
        fun b(webView: WebView, script: String, callback: ValueCallback<String>?) {
            webView.evaluateJavascript(script, callback)
        }
    }
}
