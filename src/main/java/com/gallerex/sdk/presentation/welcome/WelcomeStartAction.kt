/*
 * Asks the welcome view model to proceed to the next stage.
 */
package com.gallerex.sdk.presentation.welcome

internal class WelcomeStartAction(private val viewModel: WelcomeViewModel) {
    operator fun invoke() {
        viewModel.proceedToNextStage()
    }
}
