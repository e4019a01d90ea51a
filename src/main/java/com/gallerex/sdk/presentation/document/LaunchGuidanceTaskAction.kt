/*
 * Callback that starts DocumentUploadCoroutine in the view model's scope, so the work runs beyond
 * the click and is cancelled when the view model is cleared.
 */
package com.gallerex.sdk.presentation.document

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class LaunchGuidanceTaskAction(
    private val viewModel: DocumentViewModel,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            DocumentUploadCoroutine(viewModel, activity)(this)
        }
    }
}
