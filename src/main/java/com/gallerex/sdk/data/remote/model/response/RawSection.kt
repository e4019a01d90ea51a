package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// Section kept as raw JSON; the 'fields' entry may be absent
@Serializable
data class RawSection(val name: String, val fields: JsonElement? = null)
