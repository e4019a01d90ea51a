/*
 * A no-argument callback that always passes false to the wrapped onChange.
 */
package com.gallerex.sdk.presentation.questionnaire.components

internal class SetFalseLambda(private val onChange: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        onChange(false)
    }
}
