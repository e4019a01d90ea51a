/*
 * Forwards each string it receives unchanged to the wrapped callback.
 */
package com.gallerex.sdk.presentation.questionnaire.components

internal class StringCallbackAdapter(
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(value)
    }
}
