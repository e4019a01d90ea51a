/*
 * Converts Document to and from a structure with one element, document_id. Its value is a map from
 * strings to TaxIdentificationNumber values, handled by TaxIdentificationNumberSerializer.
 * Decoding takes the same sequential or indexed path as ComponentTypeSerializer, but uses a single
 * presence flag in place of a multi-bit mask.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DocumentSerializer : GeneratedSerializer<Document> {
    /**
     * A single map serializer is shared by the descriptor, childSerializers and both conversion
     * directions.
     */
    private val documentSerializer = MapSerializer(String.serializer(), TaxIdentificationNumberSerializer)

    /**
     * The serial name is ...DocumentInformation, which matches the label Document.toString prints
     * rather than the class name.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.gallerex.sdk.data.remote.model.response.DocumentInformation") {
            element("document_id", documentSerializer.descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        documentSerializer
    )

    override fun deserialize(decoder: Decoder): Document {
        val decoder = decoder.beginStructure(descriptor)
        var document: Map<String, TaxIdentificationNumber>? = null
        // With only one element, 0 or 1 fully records whether document_id was read.
        var seen = 0
        if (decoder.decodeSequentially()) {
            document = decoder.decodeSerializableElement(descriptor, 0, documentSerializer)
            seen = 1
        } else {
            index@ while (true) {
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        document = decoder.decodeSerializableElement(descriptor, 0, documentSerializer, document)
                        // Here seen is assigned rather than or-ed, since 1 is the only bit. A
                        // repeated document_id passes in the earlier map, so new entries can be
                        // merged into it.
                        seen = 1
                    }
                    DECODE_DONE -> break@index
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        decoder.endStructure(descriptor)
        // Example: an object with no document_id key leaves seen at 0, so decoding fails. An empty
        // map {} still sets seen to 1 and yields a Document with no entries.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! holds because seen equal to 1 means the map serializer returned a map.
        return Document(document!!)
    }

    override fun serialize(encoder: Encoder, value: Document) {
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeSerializableElement(descriptor, 0, documentSerializer, value.documentId)
        encoder.endStructure(descriptor)
    }
}
