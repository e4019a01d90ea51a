package com.gallerex.sdk.navigation

/**
 * The actions a route can list beside its navigation arguments.
 */
object DialogActions {
    @JvmField
    val close = "close"

    @JvmField
    val defaultAction = "default"
}
