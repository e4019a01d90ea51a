/*
 * A Section subtype holding a name and an optional map from keys to boolean flags.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.gallerex.sdk.data.remote.model.response.Section.KeyValueSection")
data class KeyValueSection(
    override val name: String,
    val fields: Map<String, Boolean>?
): Section()
