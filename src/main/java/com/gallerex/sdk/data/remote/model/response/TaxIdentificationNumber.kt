/*
 * Serializable model whose only content is a contextual label string.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class TaxIdentificationNumber(
    val contextualLabel: String,
)
