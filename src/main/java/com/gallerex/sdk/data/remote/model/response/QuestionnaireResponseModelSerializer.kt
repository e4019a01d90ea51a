/*
 * Converts QuestionnaireResponseModel to and from any kotlinx.serialization format as five
 * required elements: three strings, an int count, and sections, whose serializer comes from index
 * 4 of the model's child serializer array. Decoding gathers each element into a local variable and
 * sets one bit per element in seen, then throws unless all five bits are present before building
 * the model. Sections is held as Any? while decoding and cast to the constructor's type through
 * uncheckedCast, and encoding widens the same serializer to KSerializer<Any?>. The element order
 * in the descriptor, in both decode paths and in serialize must match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object QuestionnaireResponseModelSerializer : GeneratedSerializer<QuestionnaireResponseModel> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, IntSerializer, QuestionnaireResponseModel.`$childSerializers`[4])
    }

    override fun deserialize(decoder: Decoder): QuestionnaireResponseModel {
        val `$childSerializers`=QuestionnaireResponseModel.`$childSerializers`
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var questionnaireId: String? = null
        var title: String? = null
        var description: String? = null
        var numberOfSections: Int = 0
        // This is typed Any? because the serializer taken from the array is a KSerializer<*>,
        // whose value type is not known here.
        var sections: Any? = null
        var seen = 0
        if (compositeDecoder.decodeSequentially()) {
            questionnaireId = compositeDecoder.decodeStringElement(descriptor, 0)
            title = compositeDecoder.decodeStringElement(descriptor, 1)
            description = compositeDecoder.decodeStringElement(descriptor, 2)
            numberOfSections = compositeDecoder.decodeIntElement(descriptor, 3)
            sections = compositeDecoder.decodeSerializableElement(descriptor, 4, `$childSerializers`[4], null)
            // 31 is 1+2+4+8+16, every element bit, because the sequential path reads all five
            // elements.
            seen = 31
        } else {
            var endStruct = false
            while (!endStruct) {
                when (val propertyIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        endStruct = true
                    }
                    0 -> {
                        questionnaireId = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        title = compositeDecoder.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        description = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        numberOfSections = compositeDecoder.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        // The sections value decoded so far is passed to the serializer as the
                        // previous value when the key repeats.
                        sections = compositeDecoder.decodeSerializableElement(descriptor, 4, `$childSerializers`[4], sections)
                        seen = seen or 16
                    }
                    else -> throw UnknownFieldException(propertyIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // All five elements are required
        if ((seen and 31) != 31) {
            // Example: without description, seen is 1+2+8+16 = 27. Then 27 and 31 is 27, not 31,
            // so this throws and description is reported missing.
            throwMissingFieldException(seen, 31, descriptor)
        }

        // uncheckedCast takes its target type from the constructor's sections parameter, and no
        // type check happens at this call.
        return QuestionnaireResponseModel(
            questionnaireId = questionnaireId!!,
            title = title!!,
            description = description!!,
            numberOfSections = numberOfSections,
            sections = uncheckedCast(sections!!)
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.gallerex.sdk.data.remote.model.response.QuestionnaireResponseModel",
        this,
        5
    ).apply {
        addElement("questionnaireId", false)
        addElement("title", false)
        addElement("description", false)
        addElement("numberOfSections", false)
        addElement("sections", false)
    }

    override fun serialize(encoder: Encoder, value: QuestionnaireResponseModel) {
        val `$childSerializers`=QuestionnaireResponseModel.`$childSerializers`
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.questionnaireId)
        compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        compositeEncoder.encodeStringElement(descriptor, 2, value.description)
        compositeEncoder.encodeIntElement(descriptor, 3, value.numberOfSections)
        // The array holds a KSerializer<*>, which cannot accept a value, so it is cast to
        // KSerializer<Any?> to write sections.
        @Suppress("UNCHECKED_CAST")
        compositeEncoder.encodeSerializableElement(descriptor, 4, `$childSerializers`[4] as KSerializer<Any?>, value.sections)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Casts to the caller's inferred T with no runtime check, since T is erased, so a wrong type
     * surfaces only where the value is later used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
