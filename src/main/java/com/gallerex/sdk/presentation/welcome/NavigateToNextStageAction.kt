/*
 * Navigates to the start stage using the nav host controller obtained from the base view model.
 */
package com.gallerex.sdk.presentation.welcome

import com.gallerex.sdk.navigation.StageNavigator
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class NavigateToNextStageAction {
    operator fun invoke() {
        StageNavigator.navigateToStart(BaseViewModel.requireNavHostController())
    }
}
