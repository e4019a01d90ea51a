package com.gallerex.sdk.presentation.questionnaire.components

// Content type of the list item at the given index.
internal class ListItemLookup(
    private val mapper: NullItemMapper,
    private val items: ArrayList<*>,
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        // The key must be a Number holding an index within items, or this throws.
        val item = items[(p1 as Number).toInt()]
        return mapper(item)
    }
}
