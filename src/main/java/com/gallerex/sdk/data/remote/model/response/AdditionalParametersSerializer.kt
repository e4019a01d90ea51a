/*
 * Converts AdditionalParameters to and from any kotlinx.serialization format by hand, with a
 * single optional, nullable string element named action at index 0. The descriptor declares that
 * element, and deserialize and serialize both address it by index 0, so the name, index and
 * optional flag must stay in step across all three. Each method opens the structure with
 * beginStructure and must close it with endStructure on the same descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
internal object AdditionalParametersSerializer : GeneratedSerializer<AdditionalParameters> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): AdditionalParameters {

        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var action: String? = null
        // Formats that decode sequentially supply elements in declared order with none left out,
        // so the single element is read directly, without an index loop.
        if (compositeDecoder.decodeSequentially()) {
            action = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
        } else {
            var endStruct = false
            while (!endStruct) {
                when (val propertyIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        endStruct = true
                    }
                    0 -> {
                        // An absent action stays null, and passing the current value lets a
                        // repeated key be decoded over it.
                        action = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, action)
                    }
                    else -> throw UnknownFieldException(propertyIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        return AdditionalParameters(
            action = action
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.gallerex.sdk.data.remote.model.response.AdditionalParameters",
        this,
        1
    ).apply {
        addElement("action", true)
    }

    override fun serialize(encoder: Encoder, value: AdditionalParameters) {

        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null action is left out of the output unless the format asks for defaults to be
        // written, which is why the descriptor marks it optional.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.action != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.action)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
