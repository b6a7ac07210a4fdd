// Stand-in for the Vungle SDK's ad load transactions: hand each request or call on to the list given.
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.a_2
import com.vungle.ads.internal.downloader.i_2
import com.vungle.ads.internal.network.f_2

class c_2 {
    companion object b {
        fun b(transaction: c_2, downloader: i_2, request: a_2) {
            downloader.a.add(request)
        }
    }
}

class d_2 {
    companion object a {
        fun b(transaction: d_2, call: h4.k_2, callback: f_2) {
            callback.a.add(call)
        }
    }
}
