/*
 * Begins the upload. It sets isLoading on the view model, stamps POA_CAPTURE_UPLOAD with the
 * current time, then runs SubmitProofOfAddressTask on the view model's scope.
 */
package com.gallerex.sdk.presentation.proofofaddress

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import kotlinx.coroutines.launch

/**
 * Shows the loading state, records the upload start time and starts the submission.
 */
internal class StartUploadAction(
    private val viewModel: ProofOfAddressViewModel2,
    private val activity: Activity
) {
    operator fun invoke() {
        viewModel.updateUiState(
            isLoading = true
        )
        EventRegistry.entries["POA_CAPTURE_UPLOAD"] = System.currentTimeMillis()
        // invoke returns at once, and the task is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch {
            SubmitProofOfAddressTask(viewModel, activity)()
        }
    }
}
