package com.gallerex.sdk.presentation.questionnaire.components

/**
 * A no-argument lambda that calls the given `callback` with `true` when invoked.
 *
 * @param callback The function to call, passing `true`.
 */
class SetTrueAction(private val callback: (Boolean) -> Unit) : () -> Unit {

    /**
     * Calls the `callback` function with the boolean value `true`.
     */
    override fun invoke() {
        // This always passes true, so repeated calls never switch the value back to false.
        callback(true)
    }
}
