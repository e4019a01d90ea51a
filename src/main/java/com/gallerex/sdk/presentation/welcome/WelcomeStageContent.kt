/*
 * Renders the description for the non-null welcome stage supplied at construction, via
 * WelcomeScreenDescription, when invoked in composition.
 */
package com.gallerex.sdk.presentation.welcome

import androidx.compose.runtime.Composable
import com.gallerex.sdk.common.data.Stage

internal class WelcomeStageContent(
    private val welcomeStage: Stage.DefaultStage.Welcome
) {
    @Composable
    operator fun invoke() {
        WelcomeScreenDescription(welcomeStage)
    }
}
