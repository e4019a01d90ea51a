/*
 * Reads and writes an AddressCapture object whose single optional field, "enabled", is a nullable
 * Boolean. The descriptor declares that one element, and childSerializers tells the framework how
 * it is encoded. deserialize collects the value into a local variable, then builds AddressCapture
 * once the structure ends. serialize writes the field only when it is set or when the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer

@OptIn(InternalSerializationApi::class)
internal object AddressCaptureSerializer : GeneratedSerializer<AddressCapture> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.gallerex.sdk.data.remote.model.response.AddressCapture", this, 1).apply {
            // The true flag marks "enabled" optional, so input without it decodes to
            // AddressCapture(null) instead of failing.
            addElement("enabled", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): AddressCapture {
        val dec = decoder.beginStructure(descriptor)
        var idx0 = 0
        var local0: Boolean? = null
        // Decoders that promise elements in declaration order let index 0 be read directly,
        // without asking for indexes.
        if (dec.decodeSequentially()) {
            idx0 = 0
            local0 = dec.decodeNullableSerializableElement(descriptor, idx0, Boolean.serializer(), local0)
        } else {
            while (true) {
                // Indexes are read until DECODE_DONE, and any index but 0 throws. A repeated
                // "enabled" key overwrites the earlier value, so the last one wins.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        idx0 = 0
                        local0 = dec.decodeNullableSerializableElement(descriptor, idx0, Boolean.serializer(), local0)
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        return AddressCapture(local0)
    }

    override fun serialize(encoder: Encoder, value: AddressCapture) {
        val enc = encoder.beginStructure(descriptor)
        val output = enc
        val serialDesc = descriptor
        // A null value is left out unless the format is configured to encode defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.enabled != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), value.enabled)
        }
        enc.endStructure(descriptor)
    }
}
