/*
 * Reads and writes ImageQualityCheckerZoomScreenNavigationData for kotlinx.serialization as a
 * structure with one required element, previewType. The descriptor names that element.
 * childSerializers, serialize and deserialize all take its serializer from slot 0 of the data
 * class's `$childSerializers` array. deserialize records in a bit mask which elements it saw and
 * hands that mask to the class's mask-taking constructor. The file-level suppression lets the code
 * reach the library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ImageQualityCheckerZoomNavDataSerializer : GeneratedSerializer<ImageQualityCheckerZoomScreenNavigationData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.gallerex.sdk.navigation.ImageQualityCheckerZoomScreenNavigationData", ImageQualityCheckerZoomNavDataSerializer, 1).apply {
            addElement("previewType", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ImageQualityCheckerZoomScreenNavigationData.`$childSerializers`[0])

    override fun deserialize(decoder: Decoder): ImageQualityCheckerZoomScreenNavigationData {
        val kSerializerArray = ImageQualityCheckerZoomScreenNavigationData.`$childSerializers`
        // Bit 0 is set once previewType has been read
        var index = 0
        var previewType: PreviewType? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Formats that decode sequentially give elements in descriptor order, so slot 0 is read at
        // once and marked as seen without asking for an index.
        if (compositeDecoder.decodeSequentially()) {
            previewType = compositeDecoder.decodeSerializableElement(descriptor, 0, kSerializerArray[0], null)
            index = 1
        } else {
            var doDecode = true
            // Otherwise the format names each element as it arrives. -1 ends the structure, and
            // any index other than 0 throws UnknownFieldException.
            while (doDecode) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> doDecode = false
                    0 -> {
                        // The value read so far is passed as the previous value, and bit 0 is ORed
                        // in, so a repeated key leaves the mask at 1.
                        previewType = compositeDecoder.decodeSerializableElement(descriptor, 0, kSerializerArray[0], previewType)
                        index = index or 1
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For an empty object the mask stays 0 and previewType stays null; for an object holding
        // previewType the mask is 1.
        return ImageQualityCheckerZoomScreenNavigationData(index, previewType)
    }

    override fun serialize(encoder: Encoder, value: ImageQualityCheckerZoomScreenNavigationData) {
        val kSerializerArray = ImageQualityCheckerZoomScreenNavigationData.`$childSerializers`
        val compositeEncoder = encoder.beginStructure(descriptor)
        // previewType is always written, as element 0, whatever its value.
        compositeEncoder.encodeSerializableElement(descriptor, 0, kSerializerArray[0], value.previewType)
        compositeEncoder.endStructure(descriptor)
    }
}
