/*
 * Converts SelfiePhotoStageNavigationData to and from a kotlinx.serialization structure with two
 * elements: index 0 is selfiePhoto, which is required, and index 1 is resultImageSource, which is
 * optional and defaults to CAMERA. The descriptor built in init fixes those indices,
 * childSerializers lists the element serializers in the same order, and deserialize and serialize
 * both address elements by them. Decoding records which elements arrived in a bit mask; encoding
 * drops a CAMERA value unless the format asks for defaults, so such values decode back to CAMERA.
 */
package com.gallerex.sdk.navigation

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SelfiePhotoStageNavigationDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    
    init {
        // The element count of 2 must match the addElement calls below; the true flag on
        // resultImageSource marks it optional, so its absence is legal when decoding.
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData", this, 2)
        serialDescriptor.addElement("selfiePhoto", false)
        serialDescriptor.addElement("resultImageSource", true)
        descriptor = serialDescriptor
    }
    
    /**
     * The order must mirror the descriptor indices: position 0 serializes selfiePhoto and position
     * 1 serializes resultImageSource.
     */
    override fun childSerializers(): kotlin.Array<out kotlinx.serialization.KSerializer<*>> {
        val resultImageSourceSerializer = com.gallerex.sdk.navigation.CaptureSource.serializer()
        return arrayOf(com.gallerex.sdk.common.data.Stage.CustomStage.SelfiePhoto.serializer(), resultImageSourceSerializer)
    }
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData {
        // Bit 1 means selfiePhoto was read and bit 2 means resultImageSource was read; for
        // example, selfiePhoto alone gives 1 and both give 3.
        var seenMask: Int
        var elementIndex: Int
        val serialDesc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        val composite: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(serialDesc)
        val resultImageSourceSerializer = com.gallerex.sdk.navigation.CaptureSource.serializer()
        var selfiePhoto: com.gallerex.sdk.common.data.Stage.CustomStage.SelfiePhoto? = null
        var resultImageSource: com.gallerex.sdk.navigation.CaptureSource? = null
        // Formats that promise every element in index order take this path, so both bits are set
        // without checking.
        if (composite.decodeSequentially()) {
            selfiePhoto = composite.decodeSerializableElement(serialDesc, 0, com.gallerex.sdk.common.data.Stage.CustomStage.SelfiePhoto.serializer(), selfiePhoto)
            resultImageSource = composite.decodeSerializableElement(serialDesc, 1, resultImageSourceSerializer, resultImageSource)
            seenMask = 3
        } else {
            seenMask = 0
            var reading: Boolean = true
            while (reading) {
                elementIndex = composite.decodeElementIndex(serialDesc)
                if (elementIndex == CompositeDecoder.DECODE_DONE) {
                    reading = false
                } else if (elementIndex == 0){
                    selfiePhoto = composite.decodeSerializableElement(serialDesc, 0, com.gallerex.sdk.common.data.Stage.CustomStage.SelfiePhoto.serializer(), selfiePhoto)
                    seenMask = seenMask or 1
                } else if (elementIndex == 1){
                    resultImageSource = composite.decodeSerializableElement(serialDesc, 1, resultImageSourceSerializer, resultImageSource)
                    seenMask = seenMask or 2
                } else throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        // The structure is closed before validation, so a missing selfiePhoto is reported only
        // after all input is consumed.
        composite.endStructure(serialDesc)
        // "selfiePhoto" is required; "resultImageSource" falls back to CAMERA
        if ((seenMask and 1) != 1) throwMissingFieldException(seenMask, 1, serialDesc)
        // Mask 2 (only resultImageSource) fails the check above; mask 1 reaches this point and
        // substitutes CAMERA for the absent field.
        return com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData(
            selfiePhoto = selfiePhoto!!,
            resultImageSource = if ((seenMask and 2) == 0) com.gallerex.sdk.navigation.CaptureSource.CAMERA else resultImageSource!!
        )
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData) {
        val serialDesc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        val output: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(serialDesc)
        val resultImageSourceSerializer = com.gallerex.sdk.navigation.CaptureSource.serializer()
        output.encodeSerializableElement(serialDesc, 0, com.gallerex.sdk.common.data.Stage.CustomStage.SelfiePhoto.serializer(), value.selfiePhoto)
        // The identity check against CAMERA omits the default value; shouldEncodeElementDefault
        // lets formats configured to encode defaults still write it.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.resultImageSource !== com.gallerex.sdk.navigation.CaptureSource.CAMERA) {
            output.encodeSerializableElement(serialDesc, 1, resultImageSourceSerializer, value.resultImageSource)
        }
        output.endStructure(serialDesc)
    }
}
