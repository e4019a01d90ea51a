/*
 * Builds the button area of an alert dialog as a full-width column. It holds a main button that
 * shows title and calls onConfirm, then an 8 dp gap, then a secondary button that shows actionText
 * and calls onDismiss. Both buttons are inset 32 dp on each side.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CommonAlertDialogContent(
    private val title: String,
    private val onConfirm: () -> Unit,
    private val actionText: String,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            MainActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 0.dp),
                buttonText = title,
                onClick = onConfirm
            )

            SpacerVertical8Dp()

            SecondaryActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 24.dp),
                buttonText = actionText,
                enabled = false,
                onClick = onDismiss
            )
        }
    }
}
