/*
 * Wraps the selfie video view model's back navigation as a no-argument callback.
 */
package com.gallerex.sdk.presentation.video

internal class ResetStageAction(private val viewModel: SelfieVideoViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.navigateBack()
    }
}
