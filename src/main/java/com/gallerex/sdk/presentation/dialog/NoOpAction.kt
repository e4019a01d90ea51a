package com.gallerex.sdk.presentation.dialog

/**
 * Lambda for an action that does nothing when invoked.
 */
internal class NoOpAction: () -> Unit {

    override fun invoke() {
        // no-op.
    }

    companion object {

        /**
         * The class is stateless, so callers share this one instance rather than creating new
         * ones.
         */
        val instance: NoOpAction = NoOpAction()
    }
}
