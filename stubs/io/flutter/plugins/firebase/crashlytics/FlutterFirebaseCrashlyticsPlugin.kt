// Stand-in for the Flutter Firebase Crashlytics plugin: completes the task with the app's name.
package io.flutter.plugins.firebase.crashlytics

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp

class FlutterFirebaseCrashlyticsPlugin {
    companion object {
        fun e(plugin: FlutterFirebaseCrashlyticsPlugin, source: TaskCompletionSource<Any?>, app: FirebaseApp) {
            source.setResult(app.name)
        }
    }
}
