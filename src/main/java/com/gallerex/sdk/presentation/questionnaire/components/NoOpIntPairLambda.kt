/*
 * A shared callback taking two Ints that ignores both and does nothing.
 */
package com.gallerex.sdk.presentation.questionnaire.components

object NoOpIntPairLambda : (Int, Int) -> Unit {
    override operator fun invoke(p1: Int, p2: Int) {}
}
