/*
 * Stateless mapper that ignores its argument and returns null for every item.
 */
package com.gallerex.sdk.presentation.customerinfo

object NoOpMapper : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
