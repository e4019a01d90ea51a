/*
 * Passes each String it receives unchanged to the wrapped callback function.
 */
package com.gallerex.sdk.presentation.questionnaire.components

class StringCallbackForwarder1(val function: Function1<String, Unit>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        function(value)
    }
}
