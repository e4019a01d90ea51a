/*
 * Callable wrapper that runs the given callback each time it is invoked.
 */
package com.gallerex.sdk.presentation.questionnaire.components

class DismissSheetCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
