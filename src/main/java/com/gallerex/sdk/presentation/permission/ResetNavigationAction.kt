package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.navigation.StageNavigator

internal class ResetNavigationAction(private val viewModel: PermissionViewModel) : () -> Unit {
    override fun invoke() {
        // Sends navigation back to the start of the stages, using the view model's host
        // controller.
        StageNavigator.navigateToStart(
            viewModel.requireNavHostController()
        )
    }
}
