/*
 * Update callback for a TextView that parses an HTML string in legacy mode and swaps each URL span
 * for a LinkSpan built from that span and the link color. It then shows the result in the given
 * text color with tappable links.
 */
package com.gallerex.sdk.presentation.userconsent

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat

internal class HtmlLinkTextViewUpdate(
    private val html: String,
    private val textColor: Int,
    private val linkColor: Long
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {

        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The cast assumes the parsed text is mutable, since the spans below are removed and added
        // in place.
        val spannable = spanned as Spannable

        // Replace every plain URL span with one that draws in the link color.
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            // Start and end are read before this removal because a detached span no longer reports
            // its range.
            spannable.removeSpan(span)

            spannable.setSpan(
                LinkSpan(span, linkColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.setTextColor(textColor)
        // LinkMovementMethod makes the link spans respond to taps; without it they would be drawn
        // but not clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannable
    }
}
