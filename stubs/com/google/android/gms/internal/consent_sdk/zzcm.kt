// Stand-in for the User Messaging Platform's device id hash: MD5 of this device's ANDROID_ID.
package com.google.android.gms.internal.consent_sdk

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

object zzcm {
    /** Upper-case hex MD5 of ANDROID_ID; "" when there is none. */
    fun zza(context: Context): String {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: return ""
        return MessageDigest.getInstance("MD5").digest(id.toByteArray()).joinToString("") { "%02X".format(it) }
    }
}
