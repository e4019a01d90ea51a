/*
 * Reads and writes OTPNavigationData by hand through four indexed elements: otp, otpResponse,
 * index and userInput. The descriptor fixes their names, order and optional flags, and
 * deserialize, serialize and childSerializers all address elements by the same indices 0 to 3, so
 * any change must be mirrored in each.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.navigation

import com.gallerex.sdk.common.data.Stage
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object OTPNavigationDataSerializer : GeneratedSerializer<OTPNavigationData> {
    /**
     * Elements 0 and 1 are required, so otpResponse must appear in the input even when its value
     * is null; elements 2 and 3 may be absent.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.gallerex.sdk.navigation.OTPNavigationData") {
        element("otp", Stage.CustomStage.OTP.serializer().descriptor, isOptional = false)
        element("otpResponse", String.serializer().nullable.descriptor, isOptional = false)
        element("index", Int.serializer().descriptor, isOptional = true)
        element("userInput", String.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): OTPNavigationData {
        val local = decoder.beginStructure(descriptor)
        var otp: Stage.CustomStage.OTP? = null
        var otpResponse: String? = null
        var index = 0
        var userInput: String? = null
        // Bit mask of the elements present in the input
        var seen = 0
        // Formats that declare sequential decoding deliver all four elements in index order, so
        // each is read directly without tracking.
        if (local.decodeSequentially()) {
            otp = local.decodeSerializableElement(descriptor, 0, Stage.CustomStage.OTP.serializer(), null)
            otpResponse = local.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            index = local.decodeIntElement(descriptor, 2)
            userInput = local.decodeStringElement(descriptor, 3)
            // 15 is binary 1111, marking all four elements as seen.
            seen = 15
        } else {
            var decoding = true
            while (decoding) {
                // Elements arrive in any order until DECODE_DONE; a repeated element overwrites
                // the earlier value.
                when (val elementIndex = local.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        otp = local.decodeSerializableElement(descriptor, 0, Stage.CustomStage.OTP.serializer(), otp)
                        seen = seen or 1
                    }
                    1 -> {
                        otpResponse = local.decodeNullableSerializableElement(descriptor, 1, String.serializer(), otpResponse)
                        seen = seen or 2
                    }
                    2 -> {
                        index = local.decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        userInput = local.decodeStringElement(descriptor, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Missing required elements are reported; absent optional ones take their defaults, 0 and "".
        local.endStructure(descriptor)
        // Bits 0 and 1 mark otp and otpResponse; for input holding only otp, seen is 1, 1 and 3
        // gives 1, and the call throws naming otpResponse.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // The mask check above ensures otp was decoded; an absent index keeps its initial 0 and an
        // absent userInput becomes empty text.
        return OTPNavigationData(otp!!, otpResponse, index, userInput ?: "")
    }

    override fun serialize(encoder: Encoder, value: OTPNavigationData) {
        val local = encoder.beginStructure(descriptor)
        local.encodeSerializableElement(descriptor, 0, Stage.CustomStage.OTP.serializer(), value.otp)
        local.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.otpResponse)
        // index is written only when the format encodes defaults or the value is nonzero; with
        // Json.Default, index 0 is omitted and index 2 is written.
        if (local.shouldEncodeElementDefault(
                descriptor,
                2
            ) || value.index != 0
        ) local.encodeIntElement(descriptor, 2, value.index)
        // userInput follows the same rule: empty text is skipped unless defaults are encoded, and
        // deserialize restores it as empty text.
        if (local.shouldEncodeElementDefault(
                descriptor,
                3
            ) || value.userInput != ""
        ) {
            local.encodeStringElement(descriptor, 3, value.userInput)
        }
        local.endStructure(descriptor)
    }

    /**
     * Order must match descriptor indices 0 to 3, with element 1 wrapped as nullable as in the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(Stage.CustomStage.OTP.serializer(), stringSerializer.nullable, Int.serializer(), stringSerializer)
    }
}
