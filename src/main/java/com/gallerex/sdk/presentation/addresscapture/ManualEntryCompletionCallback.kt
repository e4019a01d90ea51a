package com.gallerex.sdk.presentation.addresscapture

import android.app.Activity
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

/**
 * Returns a lambda, so the activity is attached only when it is invoked.
 */
@Suppress("FunctionName")
private fun ManualEntryCompletionCallback(viewModel: AddressCaptureViewModel, activity: Activity): () -> Unit = {
    viewModel.attachActivity(activity)
}
