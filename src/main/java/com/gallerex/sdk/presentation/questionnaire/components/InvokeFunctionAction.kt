/*
 * Internal no-argument action that forwards each invocation to the wrapped function.
 */
package com.gallerex.sdk.presentation.questionnaire.components

internal class InvokeFunctionAction(private val function: () -> Unit) : () -> Unit {
    override fun invoke() = function()
}
