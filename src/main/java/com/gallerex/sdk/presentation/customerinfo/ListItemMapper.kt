package com.gallerex.sdk.presentation.customerinfo

// Maps a list index to the mapper's value for the item at that index.
class ListItemMapper(private val mapper: NoOpMapper, private val items: List<Any?>) :
    (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // A non-Number throws; fractions truncate, so 1.9 reads item 1.
        return mapper.invoke(items[(index as Number).toInt()])
    }
}
