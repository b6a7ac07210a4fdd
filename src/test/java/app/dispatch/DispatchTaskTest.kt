/*
 * Robolectric tests of DispatchTask, which is built from up to three values and, in most cases, a
 * case number that chooses what run does with them. Each test builds a case, calls run directly on
 * the test thread and checks the effect: a callback call, a channel message, a detached view,
 * recorded arguments, a completed task or updated holder fields. Several cases are run twice, the
 * second time with inputs that are expected to change nothing. Recorded calls are read from public
 * lists on the receiving objects, such as a.
 */
package app.dispatch

import android.app.SharedElementCallback
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import androidx.fragment.app.E0_2
import androidx.fragment.app.I_2
import androidx.fragment.app.SpecialEffectsInfo
import androidx.fragment.app.e_2
import androidx.fragment.app.p_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.internal.protos.Sdk
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import java.lang.reflect.Proxy
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    /**
     * The Robolectric application, used to create views and to reach a package manager.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun callbackGetsPair() {
        var got: List<Any?>? = null
        // Case 0 is expected to hand L_2's two values, unchanged, to the B_2 lambda.
        DispatchTask(L_2("x", 1), M_2(), B_2 { a, b -> got = listOf(a, b) }, 0).run()
        assertEquals(listOf("x", 1), got)
    }

    @Test
    fun channelSendsMethodAndArguments() {
        val sent = ArrayList<Any?>()
        val owner = P3.Plugin()
        // The messenger records each method name together with its arguments.
        owner.r = P3.Channel { method, arguments -> sent.add(listOf(method, arguments)) }
        DispatchTask(owner, "load", "args").run()
        // With r cleared, the second run is expected to send nothing, so only one message remains.
        owner.r = null
        DispatchTask(owner, "load", "args").run()
        assertEquals(listOf(listOf("load", "args")), sent)
    }

    @Test
    fun animationEffectEndsTransition() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        // While a transition runs, removeView leaves the child's parent set, which the next
        // assertion confirms.
        parent.startViewTransition(child)
        parent.removeView(child)
        assertSame(parent, child.parent)
        val operation = E0_2(I_2())
        // The effect is registered as running on its operation, so that its removal can be seen.
        val effect = e_2(SpecialEffectsInfo(operation))
        operation.a.add(effect)
        // Case 2 is expected to end the view transition, which detaches the child, and to drop the
        // effect from the operation's set.
        DispatchTask(parent, child, effect, 2).run()
        assertNull(child.parent)
        assertTrue(operation.a.isEmpty())
    }

    /**
     * Fragment that notes whether its enter shared-element callback was asked for.
     */
    private class NotingFragment : I_2() {
        var asked = false

        override fun getEnterTransitionCallback(): SharedElementCallback? {
            asked = true
            return super.getEnterTransitionCallback()
        }
    }

    @Test
    fun transitionAsksFragmentByPop() {
        for (isPop in listOf(true, false)) {
            val incoming = NotingFragment()
            val outgoing = NotingFragment()
            // Case 3 is expected to ask the outgoing fragment on a pop and the incoming one
            // otherwise, never both.
            DispatchTask(E0_2(incoming), E0_2(outgoing), p_2(isPop), 3).run()
            assertEquals(isPop, outgoing.asked)
            assertEquals(!isPop, incoming.asked)
        }
    }

    @Test
    fun emojiFontLoad() {
        var failure: Throwable? = null
        val callback = object : B5.d_2() {
            override fun D(throwable: Throwable) {
                failure = throwable
            }
        }
        // One-thread executor; whether it ends up shut down shows how the load went.
        val executor = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
        // With no provider for the emoji font action, case 4 is expected to report this message
        // through D and to shut the executor down.
        DispatchTask(C2.l_2(context), callback, executor, 4).run()
        assertEquals("EmojiCompat font provider not available on this device.", failure!!.message)
        assertTrue(executor.isShutdown)

        val provider = ComponentName("fonts.provider", "fonts.provider.FontProvider")
        // Registers a provider that answers the emoji font action, so that b_2.Z finds it.
        shadowOf(context.packageManager).addProviderIfNotPresent(provider)
        shadowOf(context.packageManager).addIntentFilterForProvider(provider, IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"))
        // Cleared so the next check sees only the second run.
        failure = null
        val open = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
        // Now the load is expected to proceed without a failure and to leave the executor open.
        DispatchTask(C2.l_2(context), callback, open, 4).run()
        assertNull(failure)
        assertFalse(open.isShutdown)
        // The test shuts the second executor down itself, since the run left it open.
        open.shutdown()
    }

    @Test
    fun crashReport() {
        val core = CrashlyticsCore()
        val error = RuntimeException("boom")
        // Case 5 is expected to record the error with its custom keys as one pair in core.a.
        DispatchTask(core, error, mapOf("screen" to "home"), 5).run()
        // A null error and a null map are expected to record nothing.
        DispatchTask(core, null, null, 5).run()
        assertEquals(listOf(error to mapOf("screen" to "home")), core.a)
    }

    @Test
    fun unityAds() {
        val calls = ArrayList<List<Any?>>()
        // Load listener that records the placement id, error and message of each failure.
        val loadListener = object : UnityAds.IUnityAdsLoadListener {
            override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String) {
                calls.add(listOf(placementId, error, message))
            }
        }
        val initListener = object : IUnityAdsInitializationListener {
            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
                calls.add(listOf(error, message))
            }
        }
        // Case 6 is expected to pass the state's placement id, "banner", to its load listener
        // along with the error and message.
        DispatchTask(LoadOperationState("banner", loadListener), UnityAds.UnityAdsLoadError.NO_FILL, "no fill", 6).run()
        // Case 7 reports an initialisation failure to the listener directly.
        DispatchTask(initListener, UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, "failed", 7).run()
        assertEquals(
            listOf(
                listOf("banner", UnityAds.UnityAdsLoadError.NO_FILL, "no fill"),
                listOf(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, "failed"),
            ),
            calls,
        )

        val webView = com.unity3d.services.core.webview.WebView(context)
        // Case 8 is expected to evaluate the string as JavaScript in the web view; Robolectric's
        // shadow keeps the last script evaluated.
        DispatchTask(webView, "bridge.ready()", null, 8).run()
        assertEquals("bridge.ready()", shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun vungle() {
        val entry = com.vungle.ads.internal.util.l_2()
        DispatchTask(Sdk.SDKError.b_2.UNKNOWN_ERROR, "lost", entry, 9).run()
        // Only the newest entry is checked, so earlier entries in o.a don't matter.
        assertEquals(listOf(Sdk.SDKError.b_2.UNKNOWN_ERROR, "lost", entry), com.vungle.ads.o.a.last())

        val downloader = com.vungle.ads.internal.downloader.i_2()
        val task = com.vungle.ads.internal.downloader.h()
        val download = com.vungle.ads.internal.downloader.g_2()
        val asset = com.vungle.ads.internal.downloader.a_2()
        // Cases 10 and 11 are expected to feed the same downloader: the task and download first,
        // then the asset.
        DispatchTask(downloader, task, download, 10).run()
        DispatchTask(com.vungle.ads.internal.load.c_2(), downloader, asset, 11).run()
        assertEquals(listOf(task, download, asset), downloader.a)

        val networkCallback = com.vungle.ads.internal.network.f_2()
        val call = h4.k_2()
        // Case 12 is expected to hand the call to the network callback.
        DispatchTask(com.vungle.ads.internal.load.d_2(), call, networkCallback, 12).run()
        assertEquals(listOf(call), networkCallback.a)

        val tracker = com.vungle.ads.internal.ui.d_2()
        val webView = android.webkit.WebView(context)
        // Case 13 is expected to record the creative at once.
        DispatchTask(tracker, webView, "creative", 13).run()
        // Case 14 is expected to post to the main looper's handler, so webView arrives only after
        // the looper is idled.
        DispatchTask(tracker, Handler(Looper.getMainLooper()), webView, 14).run()
        assertEquals(listOf("creative"), tracker.a)
        // Runs the messages the main looper has queued.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("creative", webView), tracker.a)
    }

    @Test
    fun firebasePlugins() {
        val plugin = FlutterFirebaseAnalyticsPlugin()
        val logged = TaskCompletionSource<Void?>()
        // Case 15 is expected to store the session value in plugin.a and to complete logged with
        // null.
        DispatchTask(plugin, "session", logged, 15).run()
        assertEquals("session", plugin.a)
        assertTrue(logged.task.isDone && logged.task.get() == null)

        val core = TaskCompletionSource<Any?>()
        // Case 16 is expected to complete the source with the app's name.
        DispatchTask(FlutterFirebaseCorePlugin(), FirebaseApp("main"), core, 16).run()
        assertEquals("main", core.task.get())
        val crashlytics = TaskCompletionSource<Any?>()
        // Case 17 takes the source before the app, the reverse of case 16, and has the same
        // expected result.
        DispatchTask(FlutterFirebaseCrashlyticsPlugin(), crashlytics, FirebaseApp("other"), 17).run()
        assertEquals("other", crashlytics.task.get())
    }

    @Test
    fun webViewClientProxy() {
        val proxy = WebViewClientProxyApi()
        val webView = android.webkit.WebView(context)
        // Cert request with a fixed host and port whose responses do nothing.
        val certRequest = object : ClientCertRequest() {
            override fun getKeyTypes() = null
            override fun getPrincipals() = null
            override fun getHost() = "host"
            override fun getPort() = 443
            override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate>?) {}
            override fun ignore() {}
            override fun cancel() {}
        }
        // WebResourceRequest made by a dynamic proxy that answers only equals, by identity, which
        // the list comparison uses; every other method returns null.
        val resourceRequest = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { self, method, args ->
            if (method.name == "equals") self === args[0] else null
        }
        val compat = WebViewClientProxyApi.WebViewClientCompatImpl(proxy)
        val impl = WebViewClientProxyApi.WebViewClientImpl(proxy)
        // Cases 18 to 21 cover both client classes with both request types; each is expected to
        // add webView and its request to proxy.a in call order.
        DispatchTask(compat, webView, certRequest, 18).run()
        DispatchTask(compat, webView, resourceRequest, 19).run()
        DispatchTask(impl, webView, resourceRequest, 20).run()
        DispatchTask(impl, webView, certRequest, 21).run()
        val expected = listOf(certRequest, resourceRequest, resourceRequest, certRequest).map { listOf(webView, it) }
        assertEquals(expected, proxy.a)
    }

    @Test
    fun lifecycleUpdate() {
        val lifecycle = E3.c_2()
        // The activity's value, a, is what the update is expected to copy into g.
        val activity = u0.B_2().apply { a = "page" }
        val notifier = u0.Q_2(v0.d_2(lifecycle, activity))
        val first = E_2()
        val error = E_2()
        // Case 22 is expected to put the item list in b, its first element in e, the error in f
        // and "page" in g.
        DispatchTask(notifier, m3.A_2(listOf(first, "x")), error, 22).run()
        val built = lifecycle.d
        assertEquals(listOf(listOf(first, "x"), first, error, "page"), listOf(lifecycle.b, lifecycle.e, lifecycle.f, lifecycle.g))
        // d is expected to hold the activity, the item list, the first item and null, in that
        // order.
        assertEquals(listOf(activity, lifecycle.b, first, null), built)

        activity.a = "next"
        // An empty list and a null error are expected to leave e and f alone while b and g update.
        DispatchTask(notifier, m3.A_2(emptyList()), null, 22).run()
        assertEquals(listOf(emptyList<Any?>(), first, error, "next"), listOf(lifecycle.b, lifecycle.e, lifecycle.f, lifecycle.g))
        // d is the same list object, so it isn't rebuilt on the second run.
        assertSame(built, lifecycle.d)
    }
}
