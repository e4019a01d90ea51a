package com.gallerex.sdk.presentation.userconsent

import android.text.TextPaint
import android.text.style.URLSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Opens the same URL as the span it replaces, drawn in the link colour (a Compose colour value).
 */
internal class LinkSpan(span: URLSpan, private val linkColor: Long) : URLSpan(span.url) {
    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.color = Color(linkColor.toULong()).toArgb()
    }
}
