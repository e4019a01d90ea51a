/*
 * Draws a full-width question header with the label text, a red asterisk when the question is
 * required, and an optional info icon with a tooltip. The outer row spreads its children apart, so
 * the label group sits at the start and the icon sits at the end.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.theme.colors

@Composable
fun HeaderLabel(
    modifier: Modifier = Modifier,
    text: String,
    tooltipText: String,
    isRequired: Boolean,
    hasTooltip: Boolean,
    placeBetween: Boolean
) {
    // The caller's modifier is applied first, then full width and 5dp of bottom spacing are added
    // to it.
    Row(modifier.fillMaxWidth().padding(bottom = 5.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, color = colors(MaterialTheme).text)
            if (isRequired) {
                Text(text = "*", modifier = Modifier.padding(start = 5.dp), color = Color.Red)
            }
        }
        // The tooltip text is shown only when hasTooltip is true.
        if (hasTooltip) {
            InfoIconWithTooltip(tooltipText, Modifier.wrapContentHeight().wrapContentWidth())
        }
    }
}
