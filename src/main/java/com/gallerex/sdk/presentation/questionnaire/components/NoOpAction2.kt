/*
 * Shared callback object whose invoke has no effect at all.
 */
package com.gallerex.sdk.presentation.questionnaire.components

object NoOpAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
