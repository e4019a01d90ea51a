/*
 * Turns the Wi-Fi connection's integer IP into dotted text, returning an empty string if the
 * service or connection info is missing or conversion fails.
 */
package com.gallerex.sdk.presentation.common.utils

import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class WifiIpAddressProvider : LabelProvider {
    override fun getLabel(context: Context): String {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val ip = wifiManager?.connectionInfo?.ipAddress ?: return ""
        return try {
            // The int holds the first octet in its low byte, so little-endian order puts that
            // octet at index zero.
            val bytes = ByteBuffer.allocate(Int.SIZE_BYTES)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(ip)
                .array()
            InetAddress.getByAddress(bytes).hostAddress.toString()
        } catch (_: Exception) {
            ""
        }
    }
}
