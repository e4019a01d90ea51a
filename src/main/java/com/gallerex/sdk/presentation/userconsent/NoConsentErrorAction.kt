/*
 * Action that passes a NoUserConsent error with the message "CONSENT NOT ACCEPTED" to the modal
 * view model's handleError, together with the possibly null activity.
 */
package com.gallerex.sdk.presentation.userconsent

import android.app.Activity
import com.gallerex.sdk.common.data.GalleRexErrorCode
import com.gallerex.sdk.presentation.common.CommonError

internal class NoConsentErrorAction(
    private val viewModel: UserConsentModalViewModel,
    private val activity: Activity?
) : () -> Unit {

    override fun invoke() {
        viewModel.handleError(
            activity,
            CommonError(errorCode = GalleRexErrorCode.NoUserConsent, errorMessage = "CONSENT NOT ACCEPTED")
        )
    }
}
