/*
 * Callable wrapper that runs the given lambda each time it is invoked.
 */
package com.gallerex.sdk.presentation.questionnaire.components

class NestedActionAction(private val input: () -> Unit) : () -> Unit {
    override fun invoke() {
        input.invoke()
    }
}
