/*
 * Tint helpers. a works around API 21 not applying a new tint until the drawable's state changes,
 * and c turns an android:tintMode attribute value into a PorterDuff mode.
 */
package l

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

object DrawableUtils {
    /** API 21 does not apply a tint until the drawable's state changes: the state is set again. */
    fun a(drawable: Drawable) {
        if (Build.VERSION.SDK_INT == 21) {
            val state = drawable.state
            // setState does nothing when the new array equals the current one, so setting an empty
            // state first makes the second set count as a change.
            drawable.state = IntArray(0)
            drawable.state = state
        }
    }

    /** The tint mode of an android:tintMode value, or [default]. */
    fun c(value: Int, default: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
        // The test's tintMode 14 gives MULTIPLY; any value not listed, such as 0, gives default.
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> default
    }
}
