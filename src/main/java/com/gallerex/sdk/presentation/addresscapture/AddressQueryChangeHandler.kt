/*
 * Reacts to each edit of the address query by storing the text as the view model's searchQuery,
 * calling searchAddress2 for long queries and clearing predictions once the field is emptied.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.runtime.State
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel2

internal class AddressQueryChangeHandler(
    private val viewModel: AddressCaptureViewModel2,
    private val queryState: State<Collection<*>>
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.searchQuery.value = text
        // Search only once the trimmed query is longer than four characters
        if (text.trim().length > 4) {
            viewModel.searchAddress2(text)
        }
        // This check uses isEmpty rather than trim, so text made only of spaces keeps the current
        // predictions.
        if (text.isEmpty() && queryState.value.isNotEmpty()) {
            viewModel.predictions.value = emptyList()
        }
    }
}
