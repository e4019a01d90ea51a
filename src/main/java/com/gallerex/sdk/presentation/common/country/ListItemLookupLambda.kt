package com.gallerex.sdk.presentation.common.country

internal class ListItemLookupLambda(private val items: java.util.ArrayList<
        Any>): (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an index outside items; otherwise it returns null.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is given for it.
        items[index]
        return null
    }
}
