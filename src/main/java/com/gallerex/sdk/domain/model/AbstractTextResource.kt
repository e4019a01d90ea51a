/*
 * A sealed content case that must say whether it is merged.
 */
package com.gallerex.sdk.domain.model

sealed class AbstractTextResource : ResourceContent() {
    abstract val isMerged: Boolean
}
