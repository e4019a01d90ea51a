/*
 * Writes each new value from the document ID field into the guidance view model's textState,
 * replacing the previous text.
 */
package com.gallerex.sdk.presentation.document

internal class DocumentIdTextChangeHandler(
    private val viewModel: DocumentGuidanceViewModel
) : (String) -> Unit {
    override fun invoke(newText: String) {
        viewModel.textState.value = newText
    }
}
