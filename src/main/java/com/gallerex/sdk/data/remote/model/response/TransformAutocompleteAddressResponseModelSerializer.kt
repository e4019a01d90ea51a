/*
 * Converts TransformAutocompleteAddressResponseModel to and from seven string elements through
 * kotlinx.serialization's internal GeneratedSerializer contract, which the file-level suppression
 * lets this code reach. The descriptor fixes each element's name and index. The childSerializers,
 * deserialize and serialize methods all rely on those indices, so the four must change together.
 * Decoding accepts either in-order or keyed input and records each element it sees as one bit of a
 * mask. It rejects input in which any of the seven elements is absent, even those whose value may
 * be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TransformAutocompleteAddressResponseModelSerializer :
    GeneratedSerializer<TransformAutocompleteAddressResponseModel> {
    /**
     * Element order sets the indices 0 to 6 used below; city (3) and country (6) are the only
     * elements declared non-nullable.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "com.gallerex.sdk.data.remote.model.response.TransformAutocompleteAddressResponseModel"
        ) {
            element("propertyNumber", String.serializer().nullable.descriptor)
            element("buildingName", String.serializer().nullable.descriptor)
            element("line", String.serializer().nullable.descriptor)
            element("city", String.serializer().descriptor)
            element("state", String.serializer().nullable.descriptor)
            element("postalCode", String.serializer().nullable.descriptor)
            element("country", String.serializer().descriptor)
        }

    /**
     * Must list serializers in the same order as the descriptor elements, with nullable wrappers
     * at indices 0, 1, 2, 4 and 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): TransformAutocompleteAddressResponseModel {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var mask: Int
        var propertyNumber: String?
        var buildingName: String?
        var line: String?
        var city: String?
        var state: String?
        var postalCode: String?
        var country: String?
        if (composite.decodeSequentially()) {
            // In sequential mode the decoder supplies every element in index order, so each one is
            // read once without looking up its index.
            propertyNumber = composite.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                null
            )
            buildingName = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                String.serializer(),
                null
            )
            line = composite.decodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                null
            )
            // City and country use non-null string decoding, matching their non-nullable
            // descriptor entries.
            city = composite.decodeStringElement(descriptor, 3)
            state = composite.decodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                null
            )
            postalCode = composite.decodeNullableSerializableElement(
                descriptor,
                5,
                String.serializer(),
                null
            )
            country = composite.decodeStringElement(descriptor, 6)
            // 127 is 0x7F, which has bits 0 to 6 set: one per element, as if every element had
            // been seen.
            mask = 127
        } else {
            // In keyed mode elements can arrive in any order or not at all, so every field starts
            // null and no bits are set.
            mask = 0
            propertyNumber = null
            buildingName = null
            line = null
            city = null
            state = null
            postalCode = null
            country = null
            while (true) {
                // Returns the index of the next element present in the input, or DECODE_DONE once
                // the structure is exhausted.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The current value is passed in as the previous one; if the same key
                        // appears twice, the later value replaces it and the bit simply stays set.
                        propertyNumber = composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            propertyNumber
                        )
                        // Element i sets bit 1 shl i, for example index 4 sets 0x10 and index 6
                        // sets 0x40.
                        mask = mask or 1
                    }
                    1 -> {
                        buildingName = composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            buildingName
                        )
                        mask = mask or 2
                    }
                    2 -> {
                        line = composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            line
                        )
                        mask = mask or 4
                    }
                    3 -> {
                        city = composite.decodeStringElement(descriptor, index)
                        mask = mask or 8
                    }
                    4 -> {
                        state = composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            state
                        )
                        mask = mask or 0x10
                    }
                    5 -> {
                        postalCode = composite.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            postalCode
                        )
                        mask = mask or 0x20
                    }
                    6 -> {
                        country = composite.decodeStringElement(descriptor, index)
                        mask = mask or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure before validation, so a missing field is reported only after all
        // input has been consumed.
        composite.endStructure(descriptor)
        // All seven elements are required, nullable ones included
        if (mask and 127 != 127) {
            // For example, input lacking country leaves mask at 0x3F, which is 63 and not 127, so
            // the call raises an error for the element whose bit is clear.
            throwMissingFieldException(mask, 127, descriptor)
        }
        // Passing the mask check means bits 8 and 0x40 were set, which happens only after city and
        // country were assigned by decodeStringElement; the !! conversions therefore never see
        // null here.
        return TransformAutocompleteAddressResponseModel(
            propertyNumber,
            buildingName,
            line,
            city!!,
            state,
            postalCode,
            country!!
        )
    }

    /**
     * Passes all seven elements to the encoder in index order, nulls included, mirroring
     * deserialize's rule that every element be present.
     */
    override fun serialize(
        encoder: Encoder,
        value: TransformAutocompleteAddressResponseModel
    ) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            String.serializer(),
            value.propertyNumber
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            String.serializer(),
            value.buildingName
        )
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.line)
        composite.encodeStringElement(descriptor, 3, value.city)
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.state)
        composite.encodeNullableSerializableElement(
            descriptor,
            5,
            String.serializer(),
            value.postalCode
        )
        composite.encodeStringElement(descriptor, 6, value.country)
        // Ends the structure opened by beginStructure above; elements cannot be encoded into the
        // composite after this call.
        composite.endStructure(descriptor)
    }

}
