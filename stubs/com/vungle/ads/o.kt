// Stand-in for the Vungle SDK's error reporter: records each report in a list instead of sending it.
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.l_2

object o {
    /** Reports, as [reason, message, entry]. */
    @JvmField val a: MutableList<List<Any?>> = ArrayList()

    fun c(reason: Sdk.SDKError.b_2, message: String?, entry: l_2?) {
        a.add(listOf(reason, message, entry))
    }
}
