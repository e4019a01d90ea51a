/*
 * Callback that accepts any argument, including null, and always returns null.
 */
package com.gallerex.sdk.presentation.questionnaire

class NoOpLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
