// Stand-in for a Vungle SDK network callback: records the calls it is handed.
package com.vungle.ads.internal.network

class f_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()
}
