/*
 * Converts QuestionItemComponentFormat to and from a structure of two elements: type, a
 * ComponentFormat, at index 0, and validation, a nullable string, at index 1. The descriptor,
 * childSerializers, deserialize and serialize share that index order. Decoding reads both elements
 * in order when the format allows it. Otherwise it loops over the reported indexes and sets bit 1
 * or bit 2 for each, and requires the mask to equal 3. ComponentTypeSerializer uses this
 * serializer, made nullable, for its format element.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object QuestionItemComponentFormatSerializer : GeneratedSerializer<QuestionItemComponentFormat> {
    /**
     * The serial name here matches the class name. Element order fixes type at 0 and validation at
     * 1.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.gallerex.sdk.data.remote.model.response.QuestionItemComponentFormat") {
            element("type", ComponentFormat.serializer().descriptor)
            element("validation", String.serializer().nullable.descriptor)
        }

    /**
     * Entries must follow the descriptor's element order and nullability, because entry i
     * describes element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ComponentFormat.serializer(),
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): QuestionItemComponentFormat {
        val decoder = decoder.beginStructure(descriptor)
        var type: ComponentFormat? = null
        var validation: String? = null
        // one bit per element that was read
        var seen = 0
        // In sequential mode both elements are taken as present, so seen is set directly to 3.
        if (decoder.decodeSequentially()) {
            type = decoder.decodeSerializableElement(descriptor, 0, ComponentFormat.serializer())
            validation = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer())
            seen = 3
        } else {
            index@ while (true) {
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        type = decoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ComponentFormat.serializer(),
                            type
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        validation = decoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            validation
                        )
                        // An explicit null validation still sets bit 2, because only an absent key
                        // leaves the bit clear.
                        seen = seen or 2
                    }
                    DECODE_DONE -> break@index
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        decoder.endStructure(descriptor)
        // Example: {"type": ...} with no validation leaves seen at 1, and 1 against 3 reports
        // validation as missing. Adding "validation": null gives 3 and a null validation.
        if (seen != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The !! on type holds because bit 1 is set only after a read that returns a non-null
        // ComponentFormat.
        return QuestionItemComponentFormat(type!!, validation)
    }

    /**
     * Both elements are written in index order, and a null validation is handed to the encoder as
     * null.
     */
    override fun serialize(encoder: Encoder, value: QuestionItemComponentFormat) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeSerializableElement(descriptor, 0, ComponentFormat.serializer(), value.type)
        encoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.validation)
        encoder.endStructure(descriptor)
    }
}
