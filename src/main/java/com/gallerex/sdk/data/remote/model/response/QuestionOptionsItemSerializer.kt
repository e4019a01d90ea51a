/*
 * Converts QuestionOptionsItem to and from any kotlinx.serialization format as two required
 * strings, value at index 0 and label at index 1. Decoding marks each element it reads in the seen
 * bit mask and refuses to build the item unless both bits are set. Encoding always writes both
 * strings in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object QuestionOptionsItemSerializer : GeneratedSerializer<QuestionOptionsItem> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): QuestionOptionsItem {

        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Both start null and are filled only by decoding, so the seen check is what guards the
        // non-null assertions below.
        var value: String? = null
        var label: String? = null
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeStringElement(descriptor, 0)
            label = compositeDecoder.decodeStringElement(descriptor, 1)
            // Sequential decoding reads both strings in order, so both bits are set together.
            seen = 3
        } else {
            var endStruct = false
            while (!endStruct) {
                when (val propertyIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        endStruct = true
                    }
                    0 -> {
                        // A repeated value key overwrites the earlier string, and or-ing the bit
                        // again leaves seen unchanged.
                        value = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        label = compositeDecoder.decodeStringElement(descriptor, 1)
                        // Example: input with only label gives seen 2. Then 2 and 3 is 2, which
                        // fails the check and throws with value reported missing.
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(propertyIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Both elements are required
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return QuestionOptionsItem(
            value = value!!,
            label = label!!
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem",
        this,
        2
    ).apply {
        // Both elements are declared non-optional, which matches the seen check in deserialize and
        // the unconditional writes in serialize.
        addElement("value", false)
        addElement("label", false)
    }

    override fun serialize(encoder: Encoder, value: QuestionOptionsItem) {

        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.value)
        compositeEncoder.encodeStringElement(descriptor, 1, value.label)
        compositeEncoder.endStructure(descriptor)
    }
}
