package A2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet

/** Tint typed array. */
class c_2(@JvmField val t: TypedArray) {
    fun N(index: Int): ColorStateList? = t.getColorStateList(index)

    fun i0() {
        t.recycle()
    }

    companion object {
        fun e0(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): c_2 =
            c_2(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
    }
}
