/*
 * Reports the device's address on the active network: the first link address whose text contains a
 * dot, which skips colon-only IPv6 forms.
 */
package com.gallerex.sdk.presentation.common.utils

import android.content.Context
import android.net.ConnectivityManager

internal class ConnectivityIpAddressProvider : LabelProvider {
    override fun getLabel(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val linkProperties = connectivityManager?.getLinkProperties(connectivityManager.activeNetwork)
        // Gives an empty string when nothing matches or any lookup along the way is null.
        return linkProperties?.linkAddresses
            ?.firstOrNull { linkAddress ->
            val hostAddress = linkAddress.address?.hostAddress ?: return@firstOrNull false
            hostAddress.contains(".")
        }?.address?.hostAddress ?: ""
    }
}
