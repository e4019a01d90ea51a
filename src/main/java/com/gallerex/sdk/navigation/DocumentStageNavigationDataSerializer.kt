/*
 * A kotlinx.serialization serializer for DocumentStageNavigationData, laid out like plugin output.
 * The descriptor lists eight elements by index, childSerializers supplies a serializer for each
 * one, and deserialize and serialize address every element by that same index. Decoding collects
 * values into locals plus a bit mask of the indices it read, then passes the mask and the values
 * to the class's mask-taking constructor. Encoding always writes elements 0 and 1. It writes
 * elements 2 to 7 only when they differ from the values it skips (null, Country.UNSPECIFIED,
 * CaptureSource.CAMERA) or when the format asks for defaults. The indices in the init block,
 * childSerializers, deserialize and serialize must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.common.data.IdentityDocumentType
import com.gallerex.sdk.common.data.Stage
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object DocumentStageNavigationDataSerializer : GeneratedSerializer<DocumentStageNavigationData> {
    /**
     * The serial name and the element count of 8 are fixed here. The init block fills in the eight
     * names, so adding a property means raising this count and adding a name at the next index.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.gallerex.sdk.navigation.DocumentStageNavigationData", this, 8)

    init {
        // The second argument marks an element as optional: only document and identityDocumentType
        // are declared required, and the other six may be absent from the input.
        descriptor.addElement("document", false)
        descriptor.addElement("identityDocumentType", false)
        descriptor.addElement("isTwoSided", true)
        descriptor.addElement("doesDocumentHaveNFC", true)
        descriptor.addElement("isSecondSide", true)
        descriptor.addElement("isNfcEnabled", true)
        descriptor.addElement("selectedCountry", true)
        descriptor.addElement("resultImageSource", true)
    }

    /**
     * The order must match the descriptor indices. Index 1 casts the class's serializer and wraps
     * it as nullable, the four flags use the nullable Boolean serializer, and indices 6 and 7 come
     * straight from DocumentStageNavigationData.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = DocumentStageNavigationData.childSerializers
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            Stage.CustomStage.Document.serializer(),
            (serializers[1] as KSerializer<IdentityDocumentType>).nullable,
            booleanSerializer.nullable,
            booleanSerializer.nullable,
            booleanSerializer.nullable,
            booleanSerializer.nullable,
            serializers[6],
            serializers[7]
        )
    }

    /**
     * Handles both of the format's decoding paths and calls endStructure once decoding finishes,
     * before the result is built.
     */
    override fun deserialize(decoder: Decoder): DocumentStageNavigationData {
        var localDocument: Stage.CustomStage.Document? = null
        // localDocument starts as null because the loop passes it as the previous value. The other
        // locals are assigned on each branch before they are used.
        var localIdentityDocumentType: IdentityDocumentType?
        var localIsTwoSided: Boolean?
        var localDoesDocumentHaveNFC: Boolean?
        var localIsSecondSide: Boolean?
        var localIsNfcEnabled: Boolean?
        var localSelectedCountry: Country?
        var localResultImageSource: CaptureSource?
        var localBitMask: Int
        val composite = decoder.beginStructure(descriptor)
        val childSerializers: Array<KSerializer<*>> = DocumentStageNavigationData.childSerializers
        // In sequential mode the format supplies every element in index order, so all eight are
        // read straight through and the mask becomes 255, with the eight low bits set.
        if (composite.decodeSequentially()) {
            localDocument = composite.decodeSerializableElement(descriptor, 0, Stage.CustomStage.Document.serializer())
            localIdentityDocumentType = composite.decodeNullableSerializableElement(
                descriptor, 1, childSerializers[1] as KSerializer<IdentityDocumentType>
            )
            localIsTwoSided = composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer())
            localDoesDocumentHaveNFC = composite.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer())
            localIsSecondSide = composite.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer())
            localIsNfcEnabled = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer())
            localSelectedCountry = composite.decodeSerializableElement(
                descriptor, 6, childSerializers[6] as KSerializer<Country>
            )
            localResultImageSource = composite.decodeSerializableElement(
                descriptor, 7, childSerializers[7] as KSerializer<CaptureSource>
            )
            localBitMask = 255
        } else {
            // Every field starts as null and the mask as 0, so an element that never arrives keeps
            // its bit clear when the mask reaches the constructor.
            var done = true
            localBitMask = 0
            localIdentityDocumentType = null
            localIsTwoSided = null
            localDoesDocumentHaveNFC = null
            localIsSecondSide = null
            localIsNfcEnabled = null
            localSelectedCountry = null
            localResultImageSource = null
            var index: Int
            while (done) {
                // Elements can arrive in any order or repeat. An index of -1 is
                // CompositeDecoder.DECODE_DONE and ends the loop. A repeated index decodes again
                // with the earlier value passed as the previous one, and setting its bit again
                // changes nothing. Any index above 7 throws UnknownFieldException.
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = false
                    0 -> {
                        localDocument = composite.decodeSerializableElement(
                            descriptor, 0, Stage.CustomStage.Document.serializer(), localDocument
                        )
                        // Bit n marks index n. For input holding only document and isSecondSide,
                        // the mask ends as 1 or 16 = 17.
                        localBitMask = localBitMask or 1
                    }
                    1 -> {
                        localIdentityDocumentType = composite.decodeNullableSerializableElement(
                            descriptor, 1, childSerializers[1] as KSerializer<IdentityDocumentType>,
                            localIdentityDocumentType
                        )
                        localBitMask = localBitMask or 2
                    }
                    2 -> {
                        localIsTwoSided = composite.decodeNullableSerializableElement(
                            descriptor, 2, Boolean.serializer(), localIsTwoSided
                        )
                        localBitMask = localBitMask or 4
                    }
                    3 -> {
                        localDoesDocumentHaveNFC = composite.decodeNullableSerializableElement(
                            descriptor, 3, Boolean.serializer(), localDoesDocumentHaveNFC
                        )
                        localBitMask = localBitMask or 8
                    }
                    4 -> {
                        localIsSecondSide = composite.decodeNullableSerializableElement(
                            descriptor, 4, Boolean.serializer(), localIsSecondSide
                        )
                        localBitMask = localBitMask or 16
                    }
                    5 -> {
                        localIsNfcEnabled = composite.decodeNullableSerializableElement(
                            descriptor, 5, Boolean.serializer(), localIsNfcEnabled
                        )
                        localBitMask = localBitMask or 32
                    }
                    6 -> {
                        localSelectedCountry = composite.decodeSerializableElement(
                            descriptor, 6, childSerializers[6] as KSerializer<Country>, localSelectedCountry
                        )
                        localBitMask = localBitMask or 64
                    }
                    7 -> {
                        localResultImageSource = composite.decodeSerializableElement(
                            descriptor, 7, childSerializers[7] as KSerializer<CaptureSource>, localResultImageSource
                        )
                        localBitMask = localBitMask or 128
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask goes first so the constructor can tell an absent element from one that was
        // decoded as null.
        return DocumentStageNavigationData(
            localBitMask, localDocument, localIdentityDocumentType,
            localIsTwoSided, localDoesDocumentHaveNFC, localIsSecondSide, localIsNfcEnabled,
            localSelectedCountry, localResultImageSource
        )
    }

    /**
     * Elements are written in index order inside a single beginStructure/endStructure pair.
     */
    override fun serialize(encoder: Encoder, value: DocumentStageNavigationData) {
        encoder.beginStructure(descriptor).let { composite ->
            val serializers = DocumentStageNavigationData.childSerializers
            composite.encodeSerializableElement(descriptor, 0, Stage.CustomStage.Document.serializer(), value.document)
            // identityDocumentType is written even when it is null, as an explicit null.
            composite.encodeNullableSerializableElement(
                descriptor, 1, serializers[1] as KSerializer<IdentityDocumentType>, value.identityDocumentType
            )
            // shouldEncodeElementDefault reflects the format's setting for encoding defaults. With
            // that setting off, a null flag is left out of the output entirely, and decoding then
            // leaves its mask bit clear.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.isTwoSided != null)
                composite.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.isTwoSided)
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.doesDocumentHaveNFC != null)
                composite.encodeNullableSerializableElement(
                    descriptor, 3, Boolean.serializer(), value.doesDocumentHaveNFC
                )
            if (composite.shouldEncodeElementDefault(descriptor, 4) || value.isSecondSide != null)
                composite.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.isSecondSide)
            if (composite.shouldEncodeElementDefault(descriptor, 5) || value.isNfcEnabled != null)
                composite.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.isNfcEnabled)
            // Country.UNSPECIFIED here, and CaptureSource.CAMERA below, are the values left out
            // when defaults are not encoded; any other value is written.
            if (composite.shouldEncodeElementDefault(descriptor, 6) || value.selectedCountry != Country.UNSPECIFIED)
                composite.encodeSerializableElement(
                    descriptor, 6, serializers[6] as KSerializer<Country>, value.selectedCountry
                )
            if (composite.shouldEncodeElementDefault(descriptor, 7) || value.resultImageSource != CaptureSource.CAMERA)
                composite.encodeSerializableElement(
                    descriptor, 7, serializers[7] as KSerializer<CaptureSource>, value.resultImageSource
                )
            composite.endStructure(descriptor)
        }
    }

}
