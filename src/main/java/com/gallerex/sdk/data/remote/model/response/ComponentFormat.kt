package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The rule an answer's format is checked against; the rule's value is the format's validation.
 */
@Serializable(with = ComponentFormatSerializer::class)
enum class ComponentFormat {
    MAXCHAR,
    MINCHAR,
    EMAIL,
    PHONE,
    DATE,
    DATE_TIME,
    REGEX;

    companion object {
        @JvmField
        val serializerLazy: Lazy<KSerializer<ComponentFormat>> = lazy { ComponentFormatSerializer }
    }
}
