package com.gallerex.sdk.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * A null input gives null rather than a default colour, so callers can fall back to their own
 * colour. The value is ARGB, e.g. 0xFF000000 for opaque black.
 */
fun toColorOrNull(value: Long?): Color? = value?.let { Color(it) }
