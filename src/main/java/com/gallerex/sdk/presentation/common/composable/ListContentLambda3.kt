package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures values and modifier, passing both unchanged to WelcomeRoadmapScreen.
 */
internal class ListContentLambda3(
    private val values: List<Any>,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = WelcomeRoadmapScreen(values, modifier)
}
