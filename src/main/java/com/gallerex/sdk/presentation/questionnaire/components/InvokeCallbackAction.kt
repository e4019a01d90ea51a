/*
 * Wraps a MultiOptionToggleAction as a no-argument function that forwards every call.
 */
package com.gallerex.sdk.presentation.questionnaire.components

class InvokeCallbackAction(
    val callback: MultiOptionToggleAction
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
