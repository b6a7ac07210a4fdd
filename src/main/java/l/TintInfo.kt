/*
 * Mutable tint settings: a colour state list and a blend mode, either of which may be null.
 */
package l

import android.content.res.ColorStateList
import android.graphics.PorterDuff

/** [a] the tint list, [b] the mode. */
class TintInfo {
    @JvmField var a: ColorStateList? = null
    @JvmField var b: PorterDuff.Mode? = null
}
