/*
 * Abstract load callback: subclasses receive failures through D, and the companion's v loads a
 * drawable resource from a context.
 */
package B5

import android.content.Context
import android.graphics.drawable.Drawable

/** Emoji font load callback. */
abstract class d_2 {
    /** The load failed. */
    abstract fun D(throwable: Throwable)

    companion object {
        fun v(context: Context, resId: Int): Drawable? = context.getDrawable(resId)
    }
}
