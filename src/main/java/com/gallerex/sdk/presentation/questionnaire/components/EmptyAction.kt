/*
 * Singleton no-argument action whose invocation does nothing and returns Unit.
 */
package com.gallerex.sdk.presentation.questionnaire.components

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
