/*
 * A text resource that carries a literal string.
 */
package com.gallerex.sdk.domain.model

data class TextString(
    val customImageTextString: String,
    private val merged: Boolean,
) : AbstractTextResource() {
    /**
     * Exposes the private merged constructor flag through isMerged.
     */
    override val isMerged: Boolean get() = merged
}
