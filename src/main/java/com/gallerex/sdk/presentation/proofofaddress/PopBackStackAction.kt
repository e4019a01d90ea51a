/*
 * Pops the navigation back stack; the scanner passes it for camera permission dismissal.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.presentation.common.BaseViewModel.Companion.requireNavHostController

class PopBackStackAction(viewModel: ProofOfAddressViewModel) : () -> Unit {
    override fun invoke() {
        requireNavHostController().popBackStack()
    }
}
