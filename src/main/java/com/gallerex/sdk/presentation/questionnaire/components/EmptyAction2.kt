/*
 * Does nothing when invoked; a shared singleton for a () -> Unit slot that needs no action.
 */
package com.gallerex.sdk.presentation.questionnaire.components

internal object EmptyAction2 : () -> Unit {
    override fun invoke() {
    }
}
