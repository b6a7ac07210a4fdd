// Stand-in for Firebase Crashlytics' core: keeps each report in a list instead of sending it.
package com.google.firebase.crashlytics.internal.common

class CrashlyticsCore {
    /** Reports, as (throwable, attributes). */
    @JvmField val a: MutableList<Pair<Throwable, Map<String, String>?>> = ArrayList()

    companion object {
        fun i(core: CrashlyticsCore, throwable: Throwable?, attributes: Map<String, String>?) {
            if (throwable != null) {
                core.a.add(Pair(throwable, attributes))
            }
        }
    }
}
