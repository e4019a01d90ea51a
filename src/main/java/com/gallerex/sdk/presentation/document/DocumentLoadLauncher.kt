/*
 * A no-argument function object that, when called, launches DocumentSubmitAction in the guidance
 * view model's scope without blocking the caller.
 */
package com.gallerex.sdk.presentation.document

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DocumentLoadLauncher(private val viewModel: DocumentGuidanceViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { DocumentSubmitAction(viewModel) }
    }
}
