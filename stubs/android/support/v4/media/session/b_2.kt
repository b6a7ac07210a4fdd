// Stand-in for EmojiCompat's font request config: found through the device's emoji font providers.
package android.support.v4.media.session

import android.content.Context
import android.content.Intent

/** Emoji font config with loader [b]. */
class b_2(@JvmField val b: c0.i_2) {
    companion object {
        /** A config when some provider answers the emoji font load action, else null. */
        fun Z(context: Context): b_2? {
            val providers = context.packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            // Any matching provider counts here; androidx's default emoji config accepts only
            // system-app providers.
            return if (providers.isEmpty()) null else b_2(c0.p_2())
        }
    }
}
