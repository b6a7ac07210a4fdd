// Stand-in for the Vungle SDK's protocol types: the error reasons only.
package com.vungle.ads.internal.protos

class Sdk {
    class SDKError {
        enum class b_2 { UNKNOWN_ERROR }
    }
}
