/*
 * Reads and writes MaximumDocumentAge as a two-element structure, with units at index 0 and value
 * at index 1, both optional and nullable. Decoding reads both elements in order when the format
 * allows sequential decoding. Otherwise it loops over the reported indices until the end marker
 * and tracks the elements seen in a bit mask. Encoding leaves out a null field unless the format
 * requests defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object MaximumDocumentAgeSerializer : GeneratedSerializer<MaximumDocumentAge> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.gallerex.sdk.data.remote.model.response.MaximumDocumentAge", this, 2).apply {
        addElement("units", true)
        addElement("value", true)
    }

    /**
     * The built-in String and Int serializers are made nullable and listed in descriptor index
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): MaximumDocumentAge {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        var isDone = true
        var units: String? = null
        var value: Int? = null
        if (composite.decodeSequentially()) {
            units = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            value = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            // 3 is bits 1 and 2 together, marking both elements as read.
            index = 3
        } else {
            index = 0
            while (isDone) {
                // Any index other than 0, 1 or the -1 end marker raises UnknownFieldException.
                val index2 = composite.decodeElementIndex(descriptor)
                if (index2 == -1) break
                when (index2) {
                    0 -> {
                        // Passing the current units lets a repeated key receive the earlier value.
                        units = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), units)
                        index = index or 1
                    }
                    1 -> {
                        value = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), value)
                        index = index or 2
                    }
                    else -> throw UnknownFieldException(index2)
                }
            }
        }
        composite.endStructure(descriptor)
        return MaximumDocumentAge(units, value)
    }

    override fun serialize(encoder: Encoder, value: MaximumDocumentAge) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // For example, with defaults off, units set and value null writes only the units element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.units != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.units)
        // value.value is the Int property, while the outer value is the MaximumDocumentAge being
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.value != null) output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.value)
        output.endStructure(descriptor)
    }
}
