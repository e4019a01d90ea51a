/*
 * Forwards each invocation to presenter.onBackButtonClick, so it can serve as a () -> Unit
 * callback.
 */
package com.gallerex.sdk.presentation.dialog

import com.gallerex.sdk.presentation.common.BaseViewModel

class BackButtonHandler(val presenter: BaseViewModel) : () -> Unit {
    override fun invoke() {
        presenter.onBackButtonClick()
    }
}
