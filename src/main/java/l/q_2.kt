/*
 * Applies a TintInfo to a drawable as a colour filter, choosing the list's colour for the given
 * state set.
 */
package l

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

object q_2 {
    /** Tints [drawable] with the colour of [tint] for [state], or clears its filter without one. */
    fun d(drawable: Drawable, tint: TintInfo, state: IntArray) {
        val list = tint.a
        if (list != null) {
            // Without a mode, SRC_IN is used; a state set that no entry matches gives colour 0,
            // which is fully transparent.
            drawable.colorFilter = PorterDuffColorFilter(list.getColorForState(state, 0), tint.b ?: PorterDuff.Mode.SRC_IN)
        } else {
            drawable.clearColorFilter()
        }
    }
}
