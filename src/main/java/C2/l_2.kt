package C2

import android.content.Context

/** Background emoji font loader. */
class l_2(@JvmField val q: Context)
