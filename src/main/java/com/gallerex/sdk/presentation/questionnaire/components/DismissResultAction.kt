/*
 * Adapts a Boolean result callback into a no-argument action that always reports false.
 */
package com.gallerex.sdk.presentation.questionnaire.components

class DismissResultAction(private val onResult: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onResult(false)
    }
}
