package com.gallerex.sdk.presentation.addresscapture

import android.app.Activity
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel

/**
 * A callback, so the activity is attached only when it is invoked.
 */
class ManualEntryCompletionCallback(private val viewModel: AddressCaptureViewModel, private val activity: Activity) : () -> Unit {
    override fun invoke() = viewModel.attachActivity(activity)
}
