/*
 * Sets an image view's tint colours (c) and tint blend mode (d) directly on the view.
 */
package R

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView

object ImageViewCompat {
    fun c(view: ImageView, tint: ColorStateList?) {
        view.imageTintList = tint
    }

    fun d(view: ImageView, mode: PorterDuff.Mode?) {
        view.imageTintMode = mode
    }
}
