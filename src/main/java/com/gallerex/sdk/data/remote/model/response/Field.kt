/*
 * Serializable field descriptor; required defaults to true when absent, and keyName mirrors key.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Field(
    val key: String,
    val required: Boolean = true,
) {
    val keyName: String get() = key
}
