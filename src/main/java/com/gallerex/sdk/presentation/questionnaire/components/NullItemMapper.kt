/*
 * Maps every item, including null, to null, whatever the input.
 */
package com.gallerex.sdk.presentation.questionnaire.components

object NullItemMapper : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }

}
