/*
 * A shared no-argument callback that does nothing, for actions that are required but have no
 * effect.
 */
package com.gallerex.sdk.presentation.questionnaire.components

object EmptyUnitAction : () -> Unit {
    override operator fun invoke() {
        // no-op
    }
}
