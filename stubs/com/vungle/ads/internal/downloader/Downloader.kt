// Stand-in for the Vungle SDK's asset downloader: records tasks and requests in a list instead of downloading.
package com.vungle.ads.internal.downloader

/** Asset request. */
class a_2

/** Download request. */
class g_2

/** Downloader; [a] records what it was handed. */
class i_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()
}

/** Download task. */
class h {
    companion object {
        fun a(downloader: i_2, task: h, request: g_2) {
            downloader.a.add(task)
            downloader.a.add(request)
        }
    }
}
