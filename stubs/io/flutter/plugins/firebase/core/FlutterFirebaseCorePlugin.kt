// Stand-in for the Flutter Firebase Core plugin: completes the task with the app's name.
package io.flutter.plugins.firebase.core

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp

class FlutterFirebaseCorePlugin {
    companion object {
        fun n(plugin: FlutterFirebaseCorePlugin, app: FirebaseApp, source: TaskCompletionSource<Any?>) {
            source.setResult(app.name)
        }
    }
}
