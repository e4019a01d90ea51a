/*
 * Reads and writes TaxInformation as a one-element structure holding tax_identification_number,
 * which the descriptor marks as required. Decoding collects the element and a seen-element bit
 * mask, then passes both to a TaxInformation constructor along with a trailing null. Encoding
 * writes the element every time, even when it is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TaxInformationSerializer : GeneratedSerializer<TaxInformation> {
    /**
     * false marks the element as required rather than optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.gallerex.sdk.data.remote.model.response.TaxInformation", this, 1).apply {
        addElement("tax_identification_number", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TaxIdentificationNumberSerializer.nullable)

    override fun deserialize(decoder: Decoder): TaxInformation {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        var taxIdentificationNumber: TaxIdentificationNumber?
        if (composite.decodeSequentially()) {
            // The sequential path always reads element 0, so the mask is 1.
            index = 1
            taxIdentificationNumber = composite.decodeNullableSerializableElement(descriptor, 0, TaxIdentificationNumberSerializer, null)
        } else {
            var isDone = true
            index = 0
            taxIdentificationNumber = null
            while (isDone) {
                // Here the loop ends when isDone is cleared on -1, and any index other than 0
                // raises UnknownFieldException.
                when (val index2 = composite.decodeElementIndex(descriptor)) {
                    -1 -> isDone = false
                    0 -> {
                        taxIdentificationNumber = composite.decodeNullableSerializableElement(descriptor, 0, TaxIdentificationNumberSerializer, taxIdentificationNumber)
                        index = index or 1
                    }
                    else -> throw UnknownFieldException(index2)
                }
            }
        }
        composite.endStructure(descriptor)
        // If the element never appeared, the constructor receives index 0 and a null
        // taxIdentificationNumber as they are.
        return TaxInformation(index, taxIdentificationNumber, null)
    }

    override fun serialize(encoder: Encoder, value: TaxInformation) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // There is no null check here, so a null number is still encoded as a null value.
        output.encodeNullableSerializableElement(descriptor, 0, TaxIdentificationNumberSerializer, value.tax_identification_number)
        output.endStructure(descriptor)
    }
}
