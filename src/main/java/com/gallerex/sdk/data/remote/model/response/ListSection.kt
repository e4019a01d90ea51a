package com.gallerex.sdk.data.remote.model.response

/**
 * A section whose fields are a list of entries.
 */
data class ListSection(
    override val name: String,
    val fields: List<FieldEntry>?
) : Section()
