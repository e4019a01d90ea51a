/*
 * Reads the element at the given index and always returns null; an out-of-range index throws.
 */
package com.gallerex.sdk.presentation.questionnaire

class ItemLookupLambda(
    private val instance: NoOpLambda,
    private val sortedItems: List<Any>
) : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? {
        sortedItems.get(index)
        return null
    }
}
