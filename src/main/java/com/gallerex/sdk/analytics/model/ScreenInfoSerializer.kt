/*
 * Converts ScreenInfo to and from a kotlinx.serialization structure of six required elements: four
 * Ints, a Float and a String. deserialize marks each element read in a bitmask and throws a
 * missing-field error unless all six were seen. It then casts the slots to build ScreenInfo.
 * serialize always writes all six in index order. ContextInfoSerializer uses this object, made
 * nullable, for its screen element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

object ScreenInfoSerializer : GeneratedSerializer<ScreenInfo> {
    /**
     * Element indexes 0–5 here match the child serializer order, the decode branches and the write
     * order. None is optional, so any missing element fails decoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.gallerex.sdk.analytics.model.AnalyticsApiEvent.ContextInfo.ScreenInfo", this, 6).apply {
            addElement("width", isOptional = false)
            addElement("availableWidth", isOptional = false)
            addElement("height", isOptional = false)
            addElement("availableHeight", isOptional = false)
            addElement("devicePixelRatio", isOptional = false)
            addElement("orientation", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            serializer<Int>(), serializer<Int>(), serializer<Int>(), serializer<Int>(), serializer<Float>(), serializer<String>(),
        )
    }

    override fun deserialize(decoder: Decoder): ScreenInfo {
        val dec = decoder.beginStructure(descriptor)
        var fields = arrayOfNulls<Any>(6)
        // Bit per element that was present in the input
        var seen: Int
        if (dec.decodeSequentially()) {
            fields[0] = dec.decodeIntElement(descriptor, 0)
            fields[1] = dec.decodeIntElement(descriptor, 1)
            fields[2] = dec.decodeIntElement(descriptor, 2)
            fields[3] = dec.decodeIntElement(descriptor, 3)
            fields[4] = dec.decodeFloatElement(descriptor, 4)
            fields[5] = dec.decodeStringElement(descriptor, 5)
            // 0x3F sets the six low bits, one per element, because sequential mode reads every
            // element.
            seen = 0x3F
        } else {
            seen = 0
            var go = true
            while (go) {
                // -1 ends the loop. A repeated index overwrites its slot, and an index above 5
                // throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> go = false
                    0 -> { fields[0] = dec.decodeIntElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { fields[1] = dec.decodeIntElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { fields[2] = dec.decodeIntElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { fields[3] = dec.decodeIntElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { fields[4] = dec.decodeFloatElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { fields[5] = dec.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // All elements are required
        if ((seen and 0x3F) != 0x3F) {
            // For example, input without orientation leaves seen = 0x1F. Bit 0x20, index 5, is
            // clear, so the exception reports orientation using the descriptor's element names.
            throwMissingFieldException(seen, 0x3F, descriptor)
        }
        // These casts unbox the slots, and they never meet a null because the mask check above
        // requires every slot to have been filled.
        @Suppress("UNCHECKED_CAST")
        return ScreenInfo(
            width = fields[0] as Int,
            availableWidth = fields[1] as Int,
            height = fields[2] as Int,
            availableHeight = fields[3] as Int,
            devicePixelRatio = fields[4] as Float,
            orientation = fields[5] as String,
        )
    }

    /**
     * Every element is written with no default check, so the output always carries all six
     * elements that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: ScreenInfo) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeIntElement(descriptor, 0, value.width)
        enc.encodeIntElement(descriptor, 1, value.availableWidth)
        enc.encodeIntElement(descriptor, 2, value.height)
        enc.encodeIntElement(descriptor, 3, value.availableHeight)
        enc.encodeFloatElement(descriptor, 4, value.devicePixelRatio)
        enc.encodeStringElement(descriptor, 5, value.orientation)
        enc.endStructure(descriptor)
    }
}
