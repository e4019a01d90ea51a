/*
 * Reads and writes CountryConfig as a four-element structure whose element names match the serial
 * names, including the snake-case drivers_information. Every element is nullable and marked
 * optional, so a missing key leaves its field null. When the format decodes sequentially, all four
 * elements are read in order. Otherwise the decoder loops over whatever indices the format reports
 * until it signals the end. Encoding writes a field only when it is non-null or when the format
 * asks for defaults.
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
internal object CountryConfigSerializer : GeneratedSerializer<CountryConfig> {
    /**
     * The element count 4 and the order of the addElement calls fix indices 0 to 3 for every
     * method here, and true marks each element optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.gallerex.sdk.data.remote.model.response.CountryConfig", this, 4).apply {
        addElement("drivers_information", true)
        addElement("tax", true)
        addElement("document", true)
        addElement("address", true)
    }

    /**
     * The order must match the descriptor indices, and each child serializer is made nullable
     * because any field may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DriversInformationSerializer.nullable,
            TaxInformationSerializer.nullable, DocumentSerializer.nullable,
            AddressInformationSerializer.nullable)

    override fun deserialize(decoder: Decoder): CountryConfig {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        var isDone = true
        var driversInformation: DriversInformation? = null
        var tax: TaxInformation? = null
        var document: Document? = null
        var address: AddressInformation? = null
        if (composite.decodeSequentially()) {
            driversInformation = composite.decodeNullableSerializableElement(descriptor, 0, DriversInformationSerializer, null)
            tax = composite.decodeNullableSerializableElement(descriptor, 1, TaxInformationSerializer, null)
            document = composite.decodeNullableSerializableElement(descriptor, 2, DocumentSerializer, null)
            address = composite.decodeNullableSerializableElement(descriptor, 3, AddressInformationSerializer, null)
            // 15 sets all four seen-element bits (1, 2, 4 and 8), since the sequential path reads
            // every element.
            index = 15
        } else {
            index = 0
            while (isDone) {
                // -1 means the decoder has no more elements, and because isDone is never cleared,
                // the loop ends only through this break or an exception.
                val index2 = composite.decodeElementIndex(descriptor)
                if (index2 == -1) break
                when (index2) {
                    0 -> {
                        // The value decoded so far is passed in, so a repeated key is handed the
                        // earlier result, and bit 1 then records that element 0 was seen.
                        driversInformation = composite.decodeNullableSerializableElement(descriptor, 0, DriversInformationSerializer, driversInformation)
                        index = index or 1
                    }
                    1 -> {
                        tax = composite.decodeNullableSerializableElement(descriptor, 1, TaxInformationSerializer, tax)
                        index = index or 2
                    }
                    2 -> {
                        document = composite.decodeNullableSerializableElement(descriptor, 2, DocumentSerializer, document)
                        index = index or 4
                    }
                    3 -> {
                        address = composite.decodeNullableSerializableElement(descriptor, 3, AddressInformationSerializer, address)
                        index = index or 8
                    }
                    else -> throw UnknownFieldException(index2)
                }
            }
        }
        // endStructure comes after all reads so the decoder can close the structure before the
        // object is built.
        composite.endStructure(descriptor)
        return CountryConfig(driversInformation, tax, document, address)
    }

    override fun serialize(encoder: Encoder, value: CountryConfig) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // With default encoding off, a null field is skipped, so a config from the address-only
        // constructor writes just the address key.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.driversInformation!= null) output.encodeNullableSerializableElement(descriptor, 0, DriversInformationSerializer, value.driversInformation)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.tax != null) output.encodeNullableSerializableElement(descriptor, 1, TaxInformationSerializer, value.tax)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.document!= null) output.encodeNullableSerializableElement(descriptor, 2, DocumentSerializer, value.document)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.address!= null) output.encodeNullableSerializableElement(descriptor, 3, AddressInformationSerializer, value.address)
        output.endStructure(descriptor)
    }
}
