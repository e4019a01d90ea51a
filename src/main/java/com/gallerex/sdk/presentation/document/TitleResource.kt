package com.gallerex.sdk.presentation.document

/**
 * The string resource of a screen's title, or null for the default one.
 */
internal data class TitleResource(val resId: Int?)
