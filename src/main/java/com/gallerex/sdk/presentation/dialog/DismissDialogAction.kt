package com.gallerex.sdk.presentation.dialog

import android.app.Activity
import com.gallerex.sdk.presentation.common.BaseViewModel

/**
 * Dialog action that lets the [presenter] handle the [activity] without an error.
 */
class DismissDialogAction(val presenter: BaseViewModel, val activity: Activity?): () -> Unit {

    override fun invoke() {
        // A null error here, unlike ConnectionLostAction, which passes a NetworkError to the same
        // handler.
        presenter.handleError(activity, null)
    }
}
