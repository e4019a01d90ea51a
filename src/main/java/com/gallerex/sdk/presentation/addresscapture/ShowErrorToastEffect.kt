/*
 * Shows a short toast with the view state's error message. Nothing is shown when the error or its
 * message is null.
 */
package com.gallerex.sdk.presentation.addresscapture

import android.app.Activity
import android.widget.Toast
import com.gallerex.sdk.presentation.common.BaseSdkViewState

internal suspend fun showErrorToastEffect(errorState: BaseSdkViewState, activity: Activity) {
    errorState.error?.message?.let { message ->
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
