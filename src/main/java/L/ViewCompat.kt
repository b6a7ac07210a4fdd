/*
 * Lets a view record which styled attributes it read, so layout tools can show them. The framework
 * method exists only from API 29, so on older versions i does nothing.
 */
package L

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.util.AttributeSet
import android.view.View

object ViewCompat {
    fun i(view: View, context: Context, styleable: IntArray, set: AttributeSet?, typedArray: TypedArray, defStyleAttr: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, set, typedArray, defStyleAttr, 0)
        }
    }
}
