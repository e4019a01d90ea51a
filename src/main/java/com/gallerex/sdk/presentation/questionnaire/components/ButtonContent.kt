package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Stores the arguments of CircularCheckbox so it can be drawn later through
 * invoke(). onClick is the stored toggle action.
 */
class ButtonContent(
    val enabled: Boolean,
    val onClick: MultiOptionToggleAction,
    val modifier: Modifier,
    val elevation: Float,
    val backgroundColor: Color,
    val contentColor: Color,
    val borderColor: Color
) {
    @Composable
    operator fun invoke() {
        CircularCheckbox(
            enabled, onClick, modifier, Dp(elevation), backgroundColor, contentColor, borderColor
        )
    }
}
