/*
 * Converts DocumentTypeSettingsDetailsApiModel to and from any kotlinx.serialization format as two
 * required elements: country, read and written with the serializer at index 0 of the model's own
 * child serializer array, and sides as an int. Decoding records each element it reads as a bit in
 * seen and rejects the result unless both bits are set. A payload missing either field therefore
 * fails, rather than yielding a null country or a silent zero for sides. Encoding always writes
 * both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import com.gallerex.sdk.common.data.Country
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object DocumentTypeSettingsDetailsApiModelSerializer : GeneratedSerializer<DocumentTypeSettingsDetailsApiModel> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(DocumentTypeSettingsDetailsApiModel.`$childSerializers`[0], IntSerializer)
    }

    override fun deserialize(decoder: Decoder): DocumentTypeSettingsDetailsApiModel {
        val `$childSerializers`=DocumentTypeSettingsDetailsApiModel.`$childSerializers`
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var country: Country? = null
        // Zero is only a placeholder, because the seen check below rejects any input that leaves
        // sides unread.
        var sides: Int = 0
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            country = compositeDecoder.decodeSerializableElement(descriptor, 0, `$childSerializers`[0], null)
            sides = compositeDecoder.decodeIntElement(descriptor, 1)
            // The sequential path reads both elements, so both bits (1 and 2) are marked at once.
            seen = 3
        } else {
            var endStruct = false
            while (!endStruct) {
                when (val propertyIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        endStruct = true
                    }
                    0 -> {
                        country = compositeDecoder.decodeSerializableElement(descriptor, 0, `$childSerializers`[0], country)
                        // Bit 1 marks country and bit 2 marks sides. For input with only country,
                        // seen ends as 1, and 1 and 3 gives 1, not 3, so the missing-field
                        // exception is thrown.
                        seen = seen or 1
                    }
                    1 -> {
                        sides = compositeDecoder.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(propertyIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Both elements are required
        if ((seen and 3) != 3) {
            // Gets the seen mask and the required mask so that the missing element names can be
            // worked out from the descriptor.
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The non-null assertion on country cannot fail here, because the seen check has already
        // required bit 1.
        return DocumentTypeSettingsDetailsApiModel(
            country = country!!,
            sides = sides
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.gallerex.sdk.data.remote.model.response.DocumentTypeSettingsDetailsApiModel",
        this,
        2
    ).apply {
        addElement("country", false)
        addElement("sides", false)
    }

    override fun serialize(encoder: Encoder, value: DocumentTypeSettingsDetailsApiModel) {
        val `$childSerializers`=DocumentTypeSettingsDetailsApiModel.`$childSerializers`
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, `$childSerializers`[0], value.country)
        compositeEncoder.encodeIntElement(descriptor, 1, value.sides)
        compositeEncoder.endStructure(descriptor)
    }
}
