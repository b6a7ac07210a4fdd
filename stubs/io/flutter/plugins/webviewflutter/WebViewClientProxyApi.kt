// Stand-in for webview_flutter's WebViewClient proxy: keeps what would go to the Dart side in a list.
package io.flutter.plugins.webviewflutter

import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView

class WebViewClientProxyApi {
    /** The Dart side's inbox, as [webView, request]. */
    @JvmField val a: MutableList<List<Any>> = ArrayList()

    class WebViewClientCompatImpl(@JvmField val a: WebViewClientProxyApi) {
        companion object {
            fun p(bridge: WebViewClientCompatImpl, webView: WebView, request: ClientCertRequest) { bridge.a.a.add(listOf(webView, request)) }

            fun A(bridge: WebViewClientCompatImpl, webView: WebView, request: WebResourceRequest) { bridge.a.a.add(listOf(webView, request)) }
        }
    }

    class WebViewClientImpl(@JvmField val a: WebViewClientProxyApi) {
        companion object {
            fun s(bridge: WebViewClientImpl, webView: WebView, request: WebResourceRequest) { bridge.a.a.add(listOf(webView, request)) }

            fun j(bridge: WebViewClientImpl, webView: WebView, request: ClientCertRequest) { bridge.a.a.add(listOf(webView, request)) }
        }
    }
}
