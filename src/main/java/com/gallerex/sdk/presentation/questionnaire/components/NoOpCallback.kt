/*
 * Public singleton callback that ignores every call and returns Unit.
 */
package com.gallerex.sdk.presentation.questionnaire.components

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
