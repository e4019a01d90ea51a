/*
 * Converts QuestionComponent to and from a structure of four elements: componentType, placeholder,
 * format and options, at indexes 0 to 3. The descriptor, childSerializers, deserialize and
 * serialize all depend on that one index order. When decoding, the code reads the four elements in
 * order if the format allows it. Otherwise it loops over whatever indexes the format reports and
 * records each arrival in a bit mask, which must reach 15 before the object is built. Nested
 * values go to QuestionItemComponentFormatSerializer and to a list of
 * QuestionOptionsItemSerializer.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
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
object ComponentTypeSerializer : GeneratedSerializer<QuestionComponent> {
    /**
     * This is built once and reused by the descriptor, by childSerializers and by both directions
     * of conversion, so the options element always uses the same list serializer.
     */
    private val optionsSerializer = ListSerializer(QuestionOptionsItemSerializer)

    /**
     * The serial name is ...QuestionItemComponent rather than the class name, and it matches the
     * label that QuestionComponent.toString prints. The element order here fixes the indexes 0 to
     * 3 used below.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.gallerex.sdk.data.remote.model.response.QuestionItemComponent") {
            element("componentType", ComponentType.serializer().descriptor)
            element("placeholder", String.serializer().descriptor)
            element("format", QuestionItemComponentFormatSerializer.nullable.descriptor)
            element("options", optionsSerializer.nullable.descriptor)
        }

    /**
     * Serializers must be listed in the descriptor's element order and with the same nullability,
     * because entry i here describes element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ComponentType.serializer(),
        String.serializer(),
        QuestionItemComponentFormatSerializer.nullable,
        optionsSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): QuestionComponent {
        var componentType: ComponentType? = null
        var placeholder: String? = null
        var format: QuestionItemComponentFormat? = null
        var options: List<QuestionOptionsItem>? = null
        // one bit per element that was read
        var seen = 0
        // This shadows the parameter with the composite decoder, so every element read below goes
        // through the opened structure.
        val decoder = decoder.beginStructure(descriptor)
        // This is true only when the format promises every element in index order. No indexes are
        // read, and every element counts as present, which is why seen is set straight to 15.
        if (decoder.decodeSequentially()) {
            componentType = decoder.decodeSerializableElement(descriptor, 0, ComponentType.serializer())
            placeholder = decoder.decodeStringElement(descriptor, 1)
            format = decoder.decodeNullableSerializableElement(descriptor, 2, QuestionItemComponentFormatSerializer)
            options = decoder.decodeNullableSerializableElement(descriptor, 3, optionsSerializer)
            seen = 15
        } else {
            index@ while (true) {
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The value read so far is passed in, so a repeated componentType key is
                        // decoded against it, and the bit is simply set again.
                        componentType = decoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ComponentType.serializer(),
                            componentType
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        placeholder = decoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        format = decoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            QuestionItemComponentFormatSerializer,
                            format
                        )
                        // A null read here still sets bit 4, so "format": null counts as present
                        // while a missing format key does not.
                        seen = seen or 4
                    }
                    3 -> {
                        // For the list, passing the earlier value lets a repeated options key be
                        // merged with what was already read.
                        options = decoder.decodeNullableSerializableElement(descriptor, 3, optionsSerializer, options)
                        seen = seen or 8
                    }
                    // DECODE_DONE leaves the labelled loop once the format has no more elements.
                    // Any index outside 0 to 3 falls to the else branch and aborts decoding.
                    DECODE_DONE -> break@index
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // This closes the structure opened by beginStructure before any missing-field error is
        // raised.
        decoder.endStructure(descriptor)
        // every element is required, the nullable ones too
        if (seen != 15) {
            // Example: input with componentType, placeholder and format but no options leaves seen
            // at 1 or 2 or 4 = 7. The call then gets 7 against 15 and reports options as missing.
            throwMissingFieldException(seen, 15, descriptor)
        }
        // The !! cannot fail here, because passing the check means bits 1 and 2 were set by reads
        // that return non-null values.
        return QuestionComponent(componentType!!, placeholder!!, format, options)
    }

    /**
     * All four elements are written in index order. A null format or options is passed to the
     * encoder as null, and the format decides how that appears.
     */
    override fun serialize(encoder: Encoder, value: QuestionComponent) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeSerializableElement(descriptor, 0, ComponentType.serializer(), value.componentType)
        encoder.encodeStringElement(descriptor, 1, value.placeholder)
        encoder.encodeNullableSerializableElement(descriptor, 2, QuestionItemComponentFormatSerializer, value.format)
        encoder.encodeNullableSerializableElement(descriptor, 3, optionsSerializer, value.options)
        encoder.endStructure(descriptor)
    }
}
