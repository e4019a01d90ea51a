/*
 * Function value that pops the navigation back stack through
 * BaseViewModel.requireNavHostController().
 */
package com.gallerex.sdk.presentation.selfie

import com.gallerex.sdk.presentation.common.BaseViewModel

class PopBackStackAction(
    viewModel: SelfiePhotoQualityViewModel
) : () -> Unit {
    override fun invoke() {
        BaseViewModel.requireNavHostController().popBackStack()
    }
}
