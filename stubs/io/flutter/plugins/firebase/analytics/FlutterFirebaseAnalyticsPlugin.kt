// Stand-in for the Flutter Firebase Analytics plugin: keeps the value it is handed and completes the task.
package io.flutter.plugins.firebase.analytics

import com.google.android.gms.tasks.TaskCompletionSource

class FlutterFirebaseAnalyticsPlugin {
    @JvmField var a: String? = null

    companion object {
        fun d(plugin: FlutterFirebaseAnalyticsPlugin, value: String, source: TaskCompletionSource<Void?>) {
            plugin.a = value
            source.setResult(null)
        }
    }
}
