/*
 * Returns a click action that runs the view-model package's SubmitAddressAction in the view
 * model's coroutine scope.
 */
package com.gallerex.sdk.presentation.addresscapture

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel
import com.gallerex.sdk.presentation.addresscapture.viewmodel.SubmitAddressAction
import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal fun LaunchManualEntryFlowAction(
    viewModel: AddressCaptureViewModel,
    activity: Activity,
): () -> Unit = {
    val onFlowComplete = ManualEntryCompletionCallback(viewModel, activity)
    viewModel.viewModelScope.launch {
        // The fully qualified name picks the view-model package's SubmitAddressAction. The
        // instance is invoked immediately, with a callback that attaches the activity to the view
        // model when called.
        com.gallerex.sdk.presentation.addresscapture.viewmodel.SubmitAddressAction(viewModel, onFlowComplete)()
    }
}
