/*
 * Text content that holds a resource id, and reports its merged flag as isMerged.
 */
package com.gallerex.sdk.domain.model

data class TextResource(
    val customImageTextResourceId: Int,
    val merged: Boolean
) : AbstractTextResource() {
    override val isMerged: Boolean get() = merged
}
