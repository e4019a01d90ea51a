package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Centred dialog title spanning the full width, with 16 dp side insets and 32 dp above.
 */
@Composable
fun DialogTitleContent(text: String) {
    AlertDialogTitleText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 2.dp),
        text = text,
        textAlign = TextAlign.Center
    )
}
