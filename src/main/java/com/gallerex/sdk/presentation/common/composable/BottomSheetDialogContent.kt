/*
 * Lays out a bottom sheet's body: an optional centred title, an optional description, then a row
 * of two equal-width buttons. The class captures the texts, actions, a coroutine scope and the
 * sheet state at construction, and its composable invoke reads them inside a composition. The
 * confirm button gets the DismissDialogAction as is. The dismiss button gets a SheetDismissAction
 * built from the scope, the BackButtonHandler and the SheetState, and those three are used nowhere
 * else.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.dialog.BackButtonHandler
import com.gallerex.sdk.presentation.dialog.DismissDialogAction
import com.gallerex.sdk.presentation.theme.themeColors
import com.gallerex.sdk.utils.hasHardwareMenuKey
import kotlinx.coroutines.CoroutineScope

class BottomSheetDialogContent(
    private val title: String?,
    private val description: String?,
    private val confirmText: String,
    private val confirmAction: DismissDialogAction,
    private val dismissText: String,
    private val scope: CoroutineScope,
    private val dismissAction: BackButtonHandler,
    private val sheetState: SheetState
) {
    /**
     * Reads LocalContext, so it must run inside a composition; nothing is remembered, so each
     * recomposition recomputes the padding and builds a fresh dismiss action.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val context = LocalContext.current
        // The bottom padding depends on hasHardwareMenuKey for the current context: 32.dp when it
        // returns true, 48.dp otherwise.
        val navBarHeight = if (hasHardwareMenuKey(context)) {
            32.dp
        } else {
            48.dp
        }
        // heightIn comes before padding, so the 300.dp cap includes the padding: with 8.dp at the
        // top and 48.dp at the bottom the children get at most 244.dp, or 260.dp with a 32.dp
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 300.dp) // Limit maximum sheet height
                .padding(
                    start = 24.dp, top = 8.dp, end = 24.dp, bottom = navBarHeight
                )
                .testTag("bottomSheetDialogColumn")
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title draws nothing, but an empty string still draws the title with its 32.dp
            // top padding. Its 16.dp side padding adds to the column's 24.dp, so the text sits
            // 40.dp in from each edge.
            title?.let {
                CommonTitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 2.dp)
                        .testTag("bottomSheetTitle")
                    ,
                    text = it,
                    color = MaterialTheme.themeColors.defaultForeground1,
                    textAlign = TextAlign.Center
                )
            }

            description?.let {
                // A null or blank description skips both the text and its 8.dp spacer, which
                // leaves the 24.dp gap below as the only space before the buttons.
                if (it.isNotBlank()) {
                    Spacer(Modifier.height(8.dp))
                    SubTitleText(
                        modifier = Modifier
                            .testTag("bottomSheetDescription")
                        ,
                        text = it,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(Modifier.height(24.dp))

            // Both buttons have weight 1f, so they split the row's width evenly, and their 4.dp
            // inner paddings leave an 8.dp gap between them.
            Row(
                modifier = Modifier
                    .then(Modifier.fillMaxWidth())
                    .testTag("bottomSheetButtonRow")
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Confirm Button
                MainActionButton(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(end = 4.dp)
                        .testTag("confirmButton")
                    ,
                    buttonText = confirmText,
                    onClick = confirmAction
                )

                // Cancel Button
                SecondaryActionButton(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(start = 4.dp)
                        .testTag("dismissButton")
                    ,
                    buttonText = dismissText,
                    enabled = false,
                    onClick = SheetDismissAction(
                        scope,
                        dismissAction,
                        sheetState
                    )
                )
            }
        }
    }

}
