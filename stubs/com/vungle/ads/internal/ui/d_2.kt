// Stand-in for the Vungle SDK's web view tracker: records creatives and web views in a list.
package com.vungle.ads.internal.ui

import android.os.Handler
import android.webkit.WebView

class d_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()

    companion object {
        fun d(tracker: d_2, webView: WebView, creative: String) {
            tracker.a.add(creative)
        }

        fun c(tracker: d_2, handler: Handler, webView: WebView) {
            handler.post { tracker.a.add(webView) }
        }
    }
}
