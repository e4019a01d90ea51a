/*
 * Shortcut returning this context's active-network address, or an empty string.
 */
package com.gallerex.sdk.presentation.common.utils

import android.content.Context

internal fun Context.getIpAddress(): String =
    ConnectivityIpAddressProvider().getLabel(this)
