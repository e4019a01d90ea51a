package com.gallerex.sdk.presentation.questionnaire.components

/**
 * A no-argument callback that forwards its invocation to [action].
 *
 * @param action The function to be executed when this instance is invoked.
 */
class ForwardingAction(private val action: () -> Unit) : () -> Unit {

    /**
     * Executes the stored [action] function.
     */
    override fun invoke() {
        // This adds no behaviour of its own, and any exception from action propagates to the
        // caller.
        action()
    }
}
