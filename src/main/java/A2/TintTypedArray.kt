/*
 * Wraps a TypedArray of styled attributes. e0 obtains one with no default style resource, N reads
 * a colour state list by index, and i0 recycles the array, after which it must not be read.
 */
package A2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet

class TintTypedArray(@JvmField val t: TypedArray) {
    fun N(index: Int): ColorStateList? = t.getColorStateList(index)

    fun i0() {
        t.recycle()
    }

    companion object {
        fun e0(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TintTypedArray =
            TintTypedArray(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
    }
}
