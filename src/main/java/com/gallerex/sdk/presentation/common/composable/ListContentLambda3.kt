/*
 * Holds a list of Stage values and a Modifier and renders them through WelcomeRoadmapScreen
 * whenever it is invoked as composable content.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.common.data.Stage

internal class ListContentLambda3(
    private val values: List<Stage>,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = WelcomeRoadmapScreen(values, modifier)
}
