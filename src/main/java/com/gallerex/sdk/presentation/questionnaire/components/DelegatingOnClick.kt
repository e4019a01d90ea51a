/*
 * Zero-argument function object that calls the wrapped function on each invocation.
 */
package com.gallerex.sdk.presentation.questionnaire.components

class DelegatingOnClick(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
