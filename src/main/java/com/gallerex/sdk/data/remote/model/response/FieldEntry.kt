package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

/**
 * One field of a customer-profile section: a key to ask for, or a named identifier and whether it
 * is enabled.
 */
@Serializable
data class FieldEntry(
    val key: String? = null,
    val name: String? = null,
    val enabled: Boolean = false
)
