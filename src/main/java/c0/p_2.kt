/*
 * Loader whose a only stores the given callback, under the lock t, so a read taking the same lock
 * sees it; v can hold an executor.
 */
package c0

import java.util.concurrent.ThreadPoolExecutor

/** Font loader: keeps the load callback; fetching the font is the font provider's work. */
class p_2 : i_2 {
    @JvmField val t = Any()
    @JvmField var v: ThreadPoolExecutor? = null
    @JvmField var callback: l_2? = null

    override fun a(callback: l_2) {
        synchronized(t) {
            this.callback = callback
        }
    }
}
