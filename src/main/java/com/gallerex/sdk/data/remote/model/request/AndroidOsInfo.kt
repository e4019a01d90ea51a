/*
 * Builds a one-line description of the device's Android release, using its third dotted version
 * part as OS patch and the security patch level.
 */
package com.gallerex.sdk.data.remote.model.request

import android.os.Build

object AndroidOsInfo {
  fun describe(): String {
    val version        = Build.VERSION.RELEASE ?: "Unavailable"
    val parts          = version.split(".")
    val osPatch        = if (parts.size > 2) parts[2] else "None"
    val securityPatch  = Build.VERSION.SECURITY_PATCH

    return "Android $version (OS Patch: $osPatch, Security Patch: $securityPatch)"
  }
}
