/*
 * Draws a 20 dp info icon button that can show a tooltip popup. One remembered Boolean flag
 * controls the popup. The icon's click handler and the OK label's handler are both built on that
 * flag. While the flag is true, a white, shadowed popup shows the tooltip text above an OK label,
 * and a timer clears the flag after three seconds.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.gallerex.sdk.presentation.theme.ThemeColors
import com.gallerex.sdk.presentation.theme.ThemeColors2
import kotlinx.coroutines.delay

@Composable
fun InfoIconWithTooltip(
    tooltipText: String,
    modifier: Modifier = Modifier,
    icon: ImageVector = Icons.Outlined.Info,
) {
    // Remembered across recompositions and starting hidden. The icon handler, the OK handler and
    // the timer all read or write this same state object.
    val isTooltipVisible = remember { mutableStateOf(false) }

    Box(
        modifier = modifier.wrapContentSize(),
    ) {
        // The handler is remembered so one instance, holding the same state, survives
        // recomposition. The caller's modifier goes to the outer Box, not to this fixed 20 by 20
        // dp button.
        IconButton(
            onClick = remember { OpenDialogLambda(isTooltipVisible) },
            modifier = Modifier
                .height(20.dp)
                .width(20.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = "Tooltip button"
                },
            enabled = true,
            content = { TooltipIconContent(icon) },
        )

        // The popup, the OK handler and the timer exist only while the flag is true. Leaving this
        // branch disposes them, which cancels a pending delay and drops the remembered handler.
        if (isTooltipVisible.value) {
            // The popup is aligned to the top end of the enclosing Box and drawn outside normal
            // layout, so it overlaps neighbouring content instead of pushing it aside.
            Popup(alignment = Alignment.TopEnd) {
                Box(
                    modifier = Modifier
                        .shadow(8.dp, shape = RoundedCornerShape(16.dp))
                        .background(Color.White)
                        .padding(16.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.wrapContentSize()
                    ) {
                        Text(text = tooltipText, color = Color.Black)
                        Spacer(modifier = Modifier.height(4.dp))
                        // The OK label gets a handler that is remembered inside this branch and
                        // built on the same flag, so each showing of the popup creates a fresh
                        // instance.
                        Text(
                            text = "OK",
                            color = ThemeColors2.themeColors(MaterialTheme).primary,
                            modifier = Modifier
                                .clickable(onClick = remember { ResetStateAction(isTooltipVisible) })
                                .padding(top = 4.dp)
                        )
                    }
                }
            }
            // Keyed on Unit, so the timer starts once each time the popup enters composition and
            // is not restarted by recomposition. If the popup opens at 0 s, the flag is set to
            // false at 3 s unless the branch is left earlier.
            LaunchedEffect(Unit) {
                delay(3000)
                isTooltipVisible.value = false
            }
        }
    }
}
