// Stand-in for the User Messaging Platform's emulator check: reads Build.FINGERPRINT.
package com.google.android.gms.internal.consent_sdk

import android.os.Build

object zzcu {
    /** [allowed] and this device is an emulator. */
    fun zza(allowed: Boolean): Boolean =
        allowed && (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator"))
}
