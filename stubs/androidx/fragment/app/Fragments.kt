// Stand-in for androidx.fragment's fragment and special-effects internals: plain holders of what they are given.
package androidx.fragment.app

import android.app.SharedElementCallback

/** Fragment; [a] is its enter shared-element callback. */
open class I_2 {
    @JvmField var a: SharedElementCallback? = null

    open fun getEnterTransitionCallback(): SharedElementCallback? = a
}

/** Operation on fragment [c]; [a] holds its running effects. */
class E0_2(@JvmField val c: I_2) {
    @JvmField val a: MutableSet<e_2> = HashSet()

    fun c(effect: e_2) {
        a.remove(effect)
    }
}

class SpecialEffectsInfo(@JvmField val a: E0_2)

/** Animation effect. */
class e_2(@JvmField val c: SpecialEffectsInfo)

/** Transition effect; [o] is whether it is a pop. */
class p_2(@JvmField val o: Boolean)
