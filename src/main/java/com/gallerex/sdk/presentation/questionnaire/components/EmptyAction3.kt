/*
 * Callback object that does nothing when invoked and returns immediately.
 */
package com.gallerex.sdk.presentation.questionnaire.components

object EmptyAction3 : Function0<Unit> {
    override fun invoke() {
    }
}
