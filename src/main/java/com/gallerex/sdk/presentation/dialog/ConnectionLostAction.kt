package com.gallerex.sdk.presentation.dialog

import android.app.Activity
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.NetworkError

/**
 * Action handler for a connection lost action.
 *
 * Used as callback for a connection lost handling.
 */
internal class ConnectionLostAction(val presenter: BaseViewModel,
                                    val activity: Activity?): () -> Unit {

    override fun invoke() {
        // Reports a Connectivity error so the handler treats this as a lost connection.
        // DismissDialogAction passes null instead.
        presenter.handleError(activity, NetworkError(GalleRexErrorCode.Connectivity, "CONNECTION LOST"))
    }
}
