/*
 * Android helpers for the SDK: opening a content URI in an outside viewer, finding the Activity
 * behind a Context, guessing whether the device has a hardware menu key, writing a Bitmap to a
 * JPEG in the external cache, and mapping the default locale's region to a phone code. The
 * functions share no state and can be called in any order. openContentUri shows a Toast on failure
 * and then rethrows, while saveBitmapToCache prints the stack trace and returns null.
 */
package com.gallerex.sdk.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.ViewConfiguration
import android.widget.Toast
import com.gallerex.sdk.common.data.CountryWithCountryCode
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

internal fun openContentUri(context: Context, uriString: String) {
    try {
        val uri = Uri.parse(uriString)

        // Try to get the MIME type, fallback to */* if not available
        var mimeType = context.contentResolver.getType(uri)

        // If MIME type is null, try to determine from file extension
        if (mimeType == null) {
            mimeType = when {
                uriString.endsWith(".jpg", true) -> "image/jpeg"
                uriString.endsWith(".png", true) -> "image/png"
                uriString.endsWith(".pdf", true) -> "application/pdf"
                uriString.endsWith(".doc", true) || uriString.endsWith(".docx", true) -> "application/msword"
                uriString.endsWith(".ppt", true) || uriString.endsWith(".pptx", true) -> "application/vnd.ms-powerpoint"
                uriString.endsWith(".xls", true) || uriString.endsWith(".xlsx", true) -> "application/vnd.ms-excel"
                else -> "*/*" // Fallback MIME type
            }
        }

        val openIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // Grant read permission to external apps
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(openIntent)

    } catch (e: SecurityException) {
        Toast.makeText(context, "Permission denied to view this content", Toast.LENGTH_SHORT).show()
        // After the Toast the exception still reaches the caller, so callers must catch it.
        throw e
    } catch (e: Exception) {
        Toast.makeText(context, "Error opening content: ${e.message}", Toast.LENGTH_SHORT).show()
        throw e
    }
}

internal fun Context.findActivity(): Activity? {
    var currentContext = this
    // Walks down the chain of baseContext wrappers until an Activity turns up; reaching a Context
    // that is not a wrapper ends the walk with null.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) return currentContext
        currentContext = currentContext.baseContext
    }
    return null
}

internal fun hasHardwareMenuKey(context: Context): Boolean {
    val sdkInt = Build.VERSION.SDK_INT
    return when {
        // Android 11 (API 30) and above
        sdkInt >= Build.VERSION_CODES.R -> {
            val vc = ViewConfiguration.get(context)
            vc.hasPermanentMenuKey()
        }
        // Android 9 (API 28) and Android 10 (API 29)
        sdkInt >= Build.VERSION_CODES.P -> {
            val navMode = Settings.Secure.getInt(
                context.contentResolver,
                "navigation_mode",
                0 // 0 = 3-button nav
            )
            // On these versions only the value 0 counts as a menu key, whether it was read or used
            // as the default because the setting is absent.
            navMode == 0
        }
        // API 27 and lower fallback
        else -> {
            val vc = ViewConfiguration.get(context)
            vc.hasPermanentMenuKey()
        }
    }
}

internal fun saveBitmapToCache(context: Context, bitmap: Bitmap): Uri? {
    return try {
        val timestamp = System.currentTimeMillis()
        // The millisecond timestamp gives each call its own file name, so earlier bitmaps are not
        // overwritten.
        val fileName = "questionnaire_map.jpg_cc_$timestamp.jpg"
        val file = File(context.externalCacheDir, fileName)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        Uri.fromFile(file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

internal fun getDeviceCountryPhoneCode(): String {
    val deviceCountryIso = Locale.getDefault().country.uppercase(Locale.ROOT)
    // The region, e.g. "GB", is matched case-insensitively against the enum entry names; with no
    // match, or with an empty region, the phone code of the UNSPECIFIED entry is returned.
    return CountryWithCountryCode.entries.find {
        it.name.equals(deviceCountryIso, true)
    }?.phoneCode ?: CountryWithCountryCode.UNSPECIFIED.phoneCode
}
