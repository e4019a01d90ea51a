/*
 * Holds a workflow task's options, and every field defaults to null, so absent keys decode to
 * null. value takes either a string or a list of strings through OptionValueSerializer, which
 * works only with the Json format.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The options of a workflow task; each task type reads the ones it needs.
 */
@Serializable
data class Options(
    val sections: List<RawSection>? = null,
    val documentConfig: DocumentConfig? = null,
    val isRequired: Boolean? = null,
    val isOptional: Boolean? = null,
    val retryLimit: Int? = null,
    val countryFilterEnabled: Boolean? = null,
    val countries: List<String>? = null,
    @Serializable(with = OptionValueSerializer::class)
    val value: Any? = null,
    val fields: List<String>? = null,
    val content: Content? = null,
    val termsUrl: String? = null
)

/**
 * An option value is either one string or a list of strings.
 */
object OptionValueSerializer : KSerializer<Any> {
    /**
     * The descriptor is borrowed from JsonElement because the value's shape varies between a
     * string and an array.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    /**
     * The cast makes this fail for any format but Json. An array keeps its primitives' contents
     * and drops JSON nulls, so ["a", null, 5] becomes ["a", "5"]. Any other element must be a
     * primitive, so the number 5 becomes "5", and an object throws.
     */
    override fun deserialize(decoder: Decoder): Any =
        when (val element = (decoder as JsonDecoder).decodeJsonElement()) {
            is JsonArray -> element.mapNotNull { it.jsonPrimitive.contentOrNull }
            else -> element.jsonPrimitive.content
        }

    /**
     * Writing a value back does not always give the input again. For example, ["a", null] is
     * written as ["a", null], while reading it gives ["a"].
     */
    override fun serialize(encoder: Encoder, value: Any) {
        // List items become string primitives and null items become JSON null. Any other value is
        // written as its toString text, so 5 is written as "5".
        val element = if (value is List<*>) JsonArray(value.map { JsonPrimitive(it?.toString()) }) else JsonPrimitive(value.toString())
        (encoder as JsonEncoder).encodeJsonElement(element)
    }
}
