/*
 * Turns a JSON object keyed by Country constant names into a DocumentTypeSettingsApiModel list,
 * keeping only entries with a known country and a positive "sides". It reads the raw JSON tree
 * rather than using the descriptor.
 */
package com.gallerex.sdk.data.remote.model.response

import com.gallerex.sdk.common.data.Country
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object DocumentTypeSettingsSerializer :
    KSerializer<DocumentTypeSettingsApiModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("doesnt_matter_not_in_use")

    override fun deserialize(decoder: Decoder): DocumentTypeSettingsApiModel {
        // Any decoder other than the JSON one fails here with IllegalArgumentException.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement()
        return DocumentTypeSettingsApiModel(
            list = element.jsonObject.keys.mapNotNull { countryString ->
                val country = try {
                    // A key that is not a Country constant name becomes null, and its entry is
                    // dropped below.
                    Country.valueOf(countryString)
                } catch (exception: IllegalArgumentException) {
                    null
                }
                // A missing "sides" becomes -1. A non-integer value, or a country value that is
                // not an object, throws instead.
                val numberOfSides =
                    element.jsonObject.getValue(countryString).jsonObject["sides"]?.jsonPrimitive?.int
                        ?: -1
                // For example, "sides": 2 is kept, while 0 or a missing value is dropped.
                if (country != null && numberOfSides > 0) {
                    DocumentTypeSettingsDetailsApiModel(country, numberOfSides)
                } else {
                    null
                }
            }
        )
    }

    override fun serialize(encoder: Encoder, value: DocumentTypeSettingsApiModel) {}
}
