/*
 * Packages one deferred call as a Runnable. The caller stores up to three objects and a case
 * number, and run() later casts those objects to the types that case expects and passes them to
 * one fixed target. If the stored objects do not match the types a case casts to, run() throws a
 * ClassCastException. Cases 5 to 21 each make a single call. Cases 1, 4 and 22 also check values,
 * handle errors or update shared state before or after their call.
 */
package app.dispatch

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest

import androidx.fragment.app.E0_2

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.protos.Sdk

import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi

import java.util.concurrent.ThreadPoolExecutor

// Runnable that performs one of several deferred calls, selected by [kind],
// using the captured receiver and arguments.
class DispatchTask(
    val first: Any?,
    val third: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {
    /**
     * This form exists for case 1. The owner becomes first, the arguments become third and the
     * method name becomes second, which is where run1 looks for them. The primary constructor
     * takes its values in the order first, third, second, not first, second, third.
     */
    constructor(owner: P3.Plugin, method: String, arguments: Any?) : this(owner, arguments, method, 1)

    /**
     * Values 0 to 21 each select their own case. Any other value, including a negative one, falls
     * through to run22.
     */
    override fun run() {
        when (kind) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            10 -> run10()
            11 -> run11()
            12 -> run12()
            13 -> run13()
            14 -> run14()
            15 -> run15()
            16 -> run16()
            17 -> run17()
            18 -> run18()
            19 -> run19()
            20 -> run20()
            21 -> run21()
            else -> run22()
        }
    }

    private fun run0() {
        // Inside the with block, a and b are resolved against first. They are passed, together
        // with second, to B on third.
        with(first as L_2) { (third as M_2).B(a, b, second as B_2) }
    }

    private fun run1() {
        // The r field is read when the task runs, not when it is created. The method name comes
        // from second and the arguments from third, as the secondary constructor stored them, and
        // the last argument is always null.
        val channel = (first as P3.Plugin).r
        // A null channel means nothing is sent and the call is dropped.
        if (channel != null) channel.a(second as String?, third, null)
    }

    private fun run2() {
        (first as ViewGroup).endViewTransition(third as View?)
        (second as androidx.fragment.app.e_2).c.a.c(second)
    }

    private fun run3() {
        // These bare casts check all three objects once and smart-cast them for the lines below. A
        // wrong type throws here, before any field is read.
        first as E0_2; third as E0_2; second as androidx.fragment.app.p_2
        val inFragment: androidx.fragment.app.I_2 = first.c
        val outFragment: androidx.fragment.app.I_2 = third.c
        val isPop = second.o
        // When the o flag on second is set, the callback is taken from the fragment held by third.
        // Otherwise it is taken from the fragment held by first.
        if (isPop) {
            outFragment.getEnterTransitionCallback()
        } else {
            inFragment.getEnterTransitionCallback()
        }
    }

    private fun run4() {
        val backgroundLoader = first as C2.l_2
        val callback = third as B5.d_2
        val executor = second as ThreadPoolExecutor
        // Any Throwable raised inside this block goes to the catch below. That includes the
        // RuntimeException thrown when Z returns null and any failure of the cast to c0.p_2. The
        // casts above the try are not covered.
        try {
            val config = android.support.v4.media.session.b_2.Z(backgroundLoader.q)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val loader = config.b as c0.p_2
            // The executor is stored in loader.v while holding the lock on loader.t. This happens
            // before config.b.a starts the load on the next line, so v is already set when the
            // load begins.
            synchronized(loader.t) {
                loader.v = executor
            }
            config.b.a(c0.l_2(callback, executor))
        } catch (throwable: Throwable) {
            // The error is reported to the callback and not rethrown. The executor is then shut
            // down, so it accepts no further tasks after a failed load.
            callback.D(throwable)
            executor.shutdown()
        }
    }

    private fun run5() {
        // The throwable and the attribute map may be null and are passed to i as they are.
        val exception = third as Throwable?
        val crashlytics: CrashlyticsCore = first as CrashlyticsCore
        val attributes = second as Map<String, String>?
        CrashlyticsCore.i(crashlytics, exception, attributes)
    }

    private fun run6() {
        // Every case from 5 to 21 passes its values in the order first, third, second, whatever
        // order the locals are declared in. That matches the primary constructor's parameter
        // order, so each task stores a helper's arguments in the order of the call.
        LoadOperationState.b(first as LoadOperationState, third as UnityAds.UnityAdsLoadError, second as String)
    }

    private fun run7() {
        SdkProperties.a(first as IUnityAdsInitializationListener, third as UnityAds.UnityAdsInitializationError, second as String)
    }

    private fun run8() {
        WebView.b(first as WebView, third as String, second as ValueCallback<String>?)
    }

    private fun run9() {
        val entry: com.vungle.ads.internal.util.l_2? = second as com.vungle.ads.internal.util.l_2?
        val message: String? = third as String?
        val reason: Sdk.SDKError.b_2 = first as Sdk.SDKError.b_2
        com.vungle.ads.o.c(reason, message, entry)
    }

    private fun run10() {
        val request: com.vungle.ads.internal.downloader.g_2 = second as com.vungle.ads.internal.downloader.g_2
        val task: com.vungle.ads.internal.downloader.h = third as com.vungle.ads.internal.downloader.h
        val downloader: com.vungle.ads.internal.downloader.i_2 = first as com.vungle.ads.internal.downloader.i_2
        com.vungle.ads.internal.downloader.h.a(downloader, task, request)
    }

    private fun run11() {
        val request: com.vungle.ads.internal.downloader.a_2 = second as com.vungle.ads.internal.downloader.a_2
        val downloader: com.vungle.ads.internal.downloader.i_2 = third as com.vungle.ads.internal.downloader.i_2
        val loadTransaction: com.vungle.ads.internal.load.c_2 = first as com.vungle.ads.internal.load.c_2
        com.vungle.ads.internal.load.c_2.b.b(loadTransaction, downloader, request)
    }

    private fun run12() {
        val callback: com.vungle.ads.internal.network.f_2 = second as com.vungle.ads.internal.network.f_2
        val call: h4.k_2 = third as h4.k_2
        val loadTransaction: com.vungle.ads.internal.load.d_2 = first as com.vungle.ads.internal.load.d_2
        com.vungle.ads.internal.load.d_2.a.b(loadTransaction, call, callback)
    }

    private fun run13() {
        val creative: String = second as String
        val webView: android.webkit.WebView = third as android.webkit.WebView
        val tracker: com.vungle.ads.internal.ui.d_2 = first as com.vungle.ads.internal.ui.d_2
        com.vungle.ads.internal.ui.d_2.d(tracker, webView, creative)
    }

    private fun run14() {
        val webView: android.webkit.WebView = second as android.webkit.WebView
        val handler: Handler = third as Handler
        val tracker: com.vungle.ads.internal.ui.d_2 = first as com.vungle.ads.internal.ui.d_2
        com.vungle.ads.internal.ui.d_2.c(tracker, handler, webView)
    }

    private fun run15() {
        // Generic casts like this one are unchecked. Only the TaskCompletionSource class is
        // verified at run time, not its type argument.
        val source: TaskCompletionSource<Void?> = second as TaskCompletionSource<Void?>
        val value: String = third as String
        val plugin: FlutterFirebaseAnalyticsPlugin = first as FlutterFirebaseAnalyticsPlugin
        FlutterFirebaseAnalyticsPlugin.d(plugin, value, source)
    }

    private fun run16() {
        val source: TaskCompletionSource<Any?> = second as TaskCompletionSource<Any?>
        val app: FirebaseApp = third as FirebaseApp
        val plugin: FlutterFirebaseCorePlugin = first as FlutterFirebaseCorePlugin
        FlutterFirebaseCorePlugin.n(plugin, app, source)
    }

    private fun run17() {
        val app: FirebaseApp = second as FirebaseApp
        val source: TaskCompletionSource<Any?> = third as TaskCompletionSource<Any?>
        val plugin: FlutterFirebaseCrashlyticsPlugin = first as FlutterFirebaseCrashlyticsPlugin
        FlutterFirebaseCrashlyticsPlugin.e(plugin, source, app)
    }

    private fun run18() {
        val request: ClientCertRequest = second as ClientCertRequest
        val webView: android.webkit.WebView = third as android.webkit.WebView
        // Cases 18 and 19 go through WebViewClientCompatImpl, and cases 20 and 21 through
        // WebViewClientImpl. Cases 18 and 21 carry a ClientCertRequest, and cases 19 and 20 a
        // WebResourceRequest.
        val bridge: WebViewClientProxyApi.WebViewClientCompatImpl = first as WebViewClientProxyApi.WebViewClientCompatImpl
        WebViewClientProxyApi.WebViewClientCompatImpl.p(bridge, webView, request)
    }

    private fun run19() {
        val request: WebResourceRequest = second as WebResourceRequest
        val webView: android.webkit.WebView = third as android.webkit.WebView
        val bridge: WebViewClientProxyApi.WebViewClientCompatImpl = first as WebViewClientProxyApi.WebViewClientCompatImpl
        WebViewClientProxyApi.WebViewClientCompatImpl.A(bridge, webView, request)
    }

    private fun run20() {
        val request: WebResourceRequest = second as WebResourceRequest
        val webView: android.webkit.WebView = third as android.webkit.WebView
        val bridge: WebViewClientProxyApi.WebViewClientImpl = first as WebViewClientProxyApi.WebViewClientImpl
        WebViewClientProxyApi.WebViewClientImpl.s(bridge, webView, request)
    }

    private fun run21() {
        val request: ClientCertRequest = second as ClientCertRequest
        val webView: android.webkit.WebView = third as android.webkit.WebView
        val bridge: WebViewClientProxyApi.WebViewClientImpl = first as WebViewClientProxyApi.WebViewClientImpl
        WebViewClientProxyApi.WebViewClientImpl.j(bridge, webView, request)
    }

    private fun run22() {
        val matches: m3.A_2 = third as m3.A_2
        val recoverableError: E_2? = second as E_2?
        val notifier: u0.Q_2 = first as u0.Q_2
        // The frame, and through it the lifecycle object and the activity, are all reached from
        // the c field of the notifier stored in first.
        val frame: v0.d_2 = notifier.c
        val elements = matches.g()
        val lifecycle: E3.c_2 = frame.t
        val activity: A.s_2 = frame.w
        // b is replaced by an immutable copy on every run, even when elements is empty. e and f
        // change only when there is at least one element.
        lifecycle.b = ImmutableList.copyOf(elements)
        if (!elements.isEmpty()) {
            lifecycle.e = elements.get(0) as E_2
            // When elements is non-empty, second must be non-null. Otherwise the !! throws a
            // NullPointerException after e has already been overwritten.
            lifecycle.f = recoverableError!!
        }
        // d is built only on the first run that finds it null. Later runs keep the existing value,
        // even though b and e may have just changed.
        if (lifecycle.d == null) {
            lifecycle.d = E3.c_2.d(activity, lifecycle.b as ImmutableList<*>, lifecycle.e as E_2?, lifecycle.a as n0.M_2?)
        }
        // The activity from frame.w must also be a u0.B_2. Its p() result is passed to lifecycle.i
        // as the final step.
        lifecycle.i((activity as u0.B_2).p())
    }
}
