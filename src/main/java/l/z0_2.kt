package l

import android.content.res.ColorStateList
import android.graphics.PorterDuff

/** Tint info: [a] the tint list, [b] the mode. */
class z0_2 {
    @JvmField var a: ColorStateList? = null
    @JvmField var b: PorterDuff.Mode? = null
}
