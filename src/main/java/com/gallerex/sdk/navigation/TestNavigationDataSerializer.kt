/*
 * A serializer for TestNavigationData with a single required string element named "data", written
 * in the same shape as plugin output. deserialize accepts both sequential and indexed decoding and
 * rejects input that lacks the element. serialize writes the string inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object TestNavigationDataSerializer : GeneratedSerializer<TestNavigationData> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.gallerex.sdk.navigation.TestNavigationData", this, 1)

    init {
        descriptor.addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): TestNavigationData {
        val composite = decoder.beginStructure(descriptor)
        var data: String?
        var bitMask = 0x1
        // The mask starts at 0x1 because sequential mode always supplies element 0. The indexed
        // path below resets the mask to 0 and sets the bit only when "data" is read.
        if (composite.decodeSequentially()) {
            data = composite.decodeStringElement(descriptor, 0)
        } else {
            data = null
            var done = true
            var index: Int
            bitMask = 0
            while (done) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = false
                    0 -> {
                        data = composite.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or 0x1
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        composite.endStructure(descriptor)
        // For input with no "data" key, such as an empty object, the mask stays 0, 0 and 0x1 gives
        // 0, and throwMissingFieldException reports the field as missing before data!! is reached.
        if (bitMask and 0x1 != 0x1) throwMissingFieldException(bitMask, 0x1, descriptor)
        return TestNavigationData(data!!)
    }

    override fun serialize(encoder: Encoder, value: TestNavigationData) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.data)
        composite.endStructure(descriptor)
    }
}
