/*
 * Converts ContextInfo to and from any kotlinx.serialization format as a structure of 15 optional
 * elements. Each element's index, name and child serializer sit at the same position in the
 * descriptor, childSerializers, deserialize and serialize. deserialize reads the elements, records
 * in a bitmask which ones appeared, and then builds ContextInfo with an empty string or false for
 * each absent one. serialize leaves out each element that equals that default unless the encoder
 * asks for defaults, so an omitted value decodes back to itself. The suppression lets the file
 * reach kotlinx.serialization internals such as GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

object ContextInfoSerializer : GeneratedSerializer<ContextInfo> {
    /**
     * The order here fixes the indexes 0–14 used throughout the object and the mask bit 1 shl
     * index for each element. Every element is optional, so input may lack any of them. Adding or
     * reordering an element means changing childSerializers, both decode paths, the constructor
     * mapping and serialize together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.gallerex.sdk.analytics.model.AnalyticsApiEvent.ContextInfo", this, 15).apply {
            addElement("sourceIp", isOptional = true)
            addElement("source", isOptional = true)
            addElement("sdkSource", isOptional = true)
            addElement("sdkVersion", isOptional = true)
            addElement("userAgent", isOptional = true)
            addElement("captureMethod", isOptional = true)
            addElement("cameraName", isOptional = true)
            addElement("cameraSettings", isOptional = true)
            addElement("isCrossDevice", isOptional = true)
            addElement("explicitLocale", isOptional = true)
            addElement("systemLocale", isOptional = true)
            addElement("referrer", isOptional = true)
            addElement("system", isOptional = true)
            addElement("device", isOptional = true)
            addElement("screen", isOptional = true)
        }

    /**
     * Returns one serializer per element index, in descriptor order. All are nullable except index
     * 8, isCrossDevice, a plain Boolean. Slot 7 comes from ContextInfo.typeSerializers(), the same
     * source the other two methods use for cameraSettings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val tss = ContextInfo.typeSerializers()
        val s = serializer<String>()
        return arrayOf(
            s.nullable, s.nullable, s.nullable, s.nullable, s.nullable, s.nullable, s.nullable, tss[7].nullable,
            serializer<Boolean>(), s.nullable, s.nullable, s.nullable, SystemInfoSerializer.nullable,
            DeviceInfo.serializer().nullable, ScreenInfoSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ContextInfo {
        val dec = decoder.beginStructure(descriptor)
        val tss = ContextInfo.typeSerializers()
        val s = serializer<String>()
        // Holds decoded values by element index. A slot never reached stays null, and that null
        // becomes cameraSettings, system, device or screen when the element is absent.
        var fields = arrayOfNulls<Any>(15)
        // Bit per element that was present in the input
        var seen: Int
        // In sequential mode the decoder supplies every element in index order, so each is read
        // once without asking for indexes.
        if (dec.decodeSequentially()) {
            fields[0] = dec.decodeNullableSerializableElement(descriptor, 0, s.nullable, null)
            fields[1] = dec.decodeNullableSerializableElement(descriptor, 1, s.nullable, null)
            fields[2] = dec.decodeNullableSerializableElement(descriptor, 2, s.nullable, null)
            fields[3] = dec.decodeNullableSerializableElement(descriptor, 3, s.nullable, null)
            fields[4] = dec.decodeNullableSerializableElement(descriptor, 4, s.nullable, null)
            fields[5] = dec.decodeNullableSerializableElement(descriptor, 5, s.nullable, null)
            fields[6] = dec.decodeNullableSerializableElement(descriptor, 6, s.nullable, null)
            // The slot 7 serializer is cast to a nullable map serializer, and its result is later
            // cast to Map<String, String>?.
            fields[7] = dec.decodeNullableSerializableElement(descriptor, 7, tss[7].nullable as KSerializer<Map<*, *>?>, null)
            fields[8] = dec.decodeBooleanElement(descriptor, 8)
            fields[9] = dec.decodeNullableSerializableElement(descriptor, 9, s.nullable, null)
            fields[10] = dec.decodeNullableSerializableElement(descriptor, 10, s.nullable, null)
            fields[11] = dec.decodeNullableSerializableElement(descriptor, 11, s.nullable, null)
            fields[12] = dec.decodeNullableSerializableElement(descriptor, 12, SystemInfoSerializer.nullable, null)
            fields[13] = dec.decodeNullableSerializableElement(descriptor, 13, DeviceInfo.serializer().nullable, null)
            fields[14] = dec.decodeNullableSerializableElement(descriptor, 14, ScreenInfoSerializer.nullable, null)
            // 0x7FFF sets all 15 low bits, marking every element present, so no default is
            // substituted.
            seen = 0x7FFF
        } else {
            // Bits start clear, and an element's bit is set only when the decoder returns its
            // index.
            seen = 0
            var go = true
            while (go) {
                // -1 means the decoder has no more elements. Indexes may arrive in any order, and
                // any index above 14 throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> go = false
                    // A repeated element overwrites its slot, with the earlier value passed to the
                    // decoder as the previous value; 0x1 is 1 shl 0.
                    0 -> { fields[0] = dec.decodeNullableSerializableElement(descriptor, 0, s.nullable, fields[0]); seen = seen or 0x1 }
                    1 -> { fields[1] = dec.decodeNullableSerializableElement(descriptor, 1, s.nullable, fields[1]); seen = seen or 0x2 }
                    2 -> { fields[2] = dec.decodeNullableSerializableElement(descriptor, 2, s.nullable, fields[2]); seen = seen or 0x4 }
                    3 -> { fields[3] = dec.decodeNullableSerializableElement(descriptor, 3, s.nullable, fields[3]); seen = seen or 0x8 }
                    4 -> { fields[4] = dec.decodeNullableSerializableElement(descriptor, 4, s.nullable, fields[4]); seen = seen or 0x10 }
                    5 -> { fields[5] = dec.decodeNullableSerializableElement(descriptor, 5, s.nullable, fields[5]); seen = seen or 0x20 }
                    6 -> { fields[6] = dec.decodeNullableSerializableElement(descriptor, 6, s.nullable, fields[6]); seen = seen or 0x40 }
                    7 -> { fields[7] = dec.decodeNullableSerializableElement(descriptor, 7, tss[7].nullable as KSerializer<Map<*, *>?>, fields[7]); seen = seen or 0x80 }
                    // 0x100 is 1 shl 8. For example, input holding only source and isCrossDevice
                    // gives seen = 0x2 or 0x100 = 0x102, so sourceIp becomes "" while source and
                    // isCrossDevice keep their decoded values.
                    8 -> { fields[8] = dec.decodeBooleanElement(descriptor, 8); seen = seen or 0x100 }
                    9 -> { fields[9] = dec.decodeNullableSerializableElement(descriptor, 9, s.nullable, fields[9]); seen = seen or 0x200 }
                    10 -> { fields[10] = dec.decodeNullableSerializableElement(descriptor, 10, s.nullable, fields[10]); seen = seen or 0x400 }
                    11 -> { fields[11] = dec.decodeNullableSerializableElement(descriptor, 11, s.nullable, fields[11]); seen = seen or 0x800 }
                    12 -> { fields[12] = dec.decodeNullableSerializableElement(descriptor, 12, SystemInfoSerializer.nullable, fields[12]); seen = seen or 0x1000 }
                    13 -> { fields[13] = dec.decodeNullableSerializableElement(descriptor, 13, DeviceInfo.serializer().nullable, fields[13]); seen = seen or 0x2000 }
                    14 -> { fields[14] = dec.decodeNullableSerializableElement(descriptor, 14, ScreenInfoSerializer.nullable, fields[14]); seen = seen or 0x4000 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // A string element present as null stays null, while an absent one becomes "", so the
        // mask, not the slot, decides. cameraSettings, system, device and screen skip the mask
        // check because both their absent value and an empty slot are null.
        dec.endStructure(descriptor)
        // Elements absent from the input keep their defaults
        return ContextInfo(
            sourceIp = if ((seen and 0x1) == 0) "" else fields[0] as String?,
            source = if ((seen and 0x2) == 0) "" else fields[1] as String?,
            sdkSource = if ((seen and 0x4) == 0) "" else fields[2] as String?,
            sdkVersion = if ((seen and 0x8) == 0) "" else fields[3] as String?,
            userAgent = if ((seen and 0x10) == 0) "" else fields[4] as String?,
            captureMethod = if ((seen and 0x20) == 0) "" else fields[5] as String?,
            cameraName = if ((seen and 0x40) == 0) "" else fields[6] as String?,
            cameraSettings = fields[7] as Map<String, String>?,
            isCrossDevice = if ((seen and 0x100) == 0) false else fields[8] as Boolean,
            explicitLocale = if ((seen and 0x200) == 0) "" else fields[9] as String?,
            systemLocale = if ((seen and 0x400) == 0) "" else fields[10] as String?,
            referrer = if ((seen and 0x800) == 0) "" else fields[11] as String?,
            system = fields[12] as SystemInfo?,
            device = fields[13] as DeviceInfo?,
            screen = fields[14] as ScreenInfo?,
        )
    }

    /**
     * Writes elements in index order. Each is skipped when it equals the value deserialize would
     * give it if absent and shouldEncodeElementDefault is false for that index.
     */
    override fun serialize(encoder: Encoder, value: ContextInfo) {
        val enc = encoder.beginStructure(descriptor)
        val tss = ContextInfo.typeSerializers()
        val s = serializer<String>()
        // A null sourceIp differs from "" and is written as an explicit null, while "" is omitted.
        // Decoding restores null and "" respectively.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.sourceIp != "") { enc.encodeNullableSerializableElement(descriptor, 0, s.nullable, value.sourceIp) }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.source != "") { enc.encodeNullableSerializableElement(descriptor, 1, s.nullable, value.source) }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.sdkSource != "") { enc.encodeNullableSerializableElement(descriptor, 2, s.nullable, value.sdkSource) }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.sdkVersion != "") { enc.encodeNullableSerializableElement(descriptor, 3, s.nullable, value.sdkVersion) }
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.userAgent != "") { enc.encodeNullableSerializableElement(descriptor, 4, s.nullable, value.userAgent) }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.captureMethod != "") { enc.encodeNullableSerializableElement(descriptor, 5, s.nullable, value.captureMethod) }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.cameraName != "") { enc.encodeNullableSerializableElement(descriptor, 6, s.nullable, value.cameraName) }
        // For cameraSettings, system, device and screen, null is the value that gets skipped,
        // matching what deserialize leaves when they are absent.
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.cameraSettings != null) { enc.encodeNullableSerializableElement(descriptor, 7, tss[7].nullable as KSerializer<Map<*, *>?>, value.cameraSettings) }
        // isCrossDevice is written only when true unless defaults are requested, since an absent
        // element decodes to false.
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.isCrossDevice) { enc.encodeBooleanElement(descriptor, 8, value.isCrossDevice) }
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.explicitLocale != "") { enc.encodeNullableSerializableElement(descriptor, 9, s.nullable, value.explicitLocale) }
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.systemLocale != "") { enc.encodeNullableSerializableElement(descriptor, 10, s.nullable, value.systemLocale) }
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.referrer != "") { enc.encodeNullableSerializableElement(descriptor, 11, s.nullable, value.referrer) }
        if (enc.shouldEncodeElementDefault(descriptor, 12) || value.system != null) { enc.encodeNullableSerializableElement(descriptor, 12, SystemInfoSerializer.nullable, value.system) }
        if (enc.shouldEncodeElementDefault(descriptor, 13) || value.device != null) { enc.encodeNullableSerializableElement(descriptor, 13, DeviceInfo.serializer().nullable, value.device) }
        if (enc.shouldEncodeElementDefault(descriptor, 14) || value.screen != null) { enc.encodeNullableSerializableElement(descriptor, 14, ScreenInfoSerializer.nullable, value.screen) }
        enc.endStructure(descriptor)
    }
}
