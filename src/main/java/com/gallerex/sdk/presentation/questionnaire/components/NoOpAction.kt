/*
 * Public singleton action that ignores every call and returns Unit.
 */
package com.gallerex.sdk.presentation.questionnaire.components

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
