/*
 * Converts AnalyticsApiEvent to and from any kotlinx.serialization format by hand, using a
 * twelve-element descriptor whose indices tie together childSerializers, deserialize and
 * serialize. Decoding either reads every element in index order or loops over whatever indices the
 * decoder reports, recording each one in a bit mask. It then requires the first four string fields
 * before it builds the event, and absent optional fields fall back to null or to freshly
 * constructed options and metrics. Encoding always writes the four required strings and writes
 * each optional element only when the format asks for defaults or the value differs from its
 * default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.analytics.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AnalyticsApiEventSerializer : GeneratedSerializer<AnalyticsApiEvent> {
    /**
     * Element order here fixes the index used everywhere else, and the second argument marks an
     * element optional, so only id, event, createdAt and workflowId must appear in input.
     * Reordering or inserting an element means updating every index and mask bit below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.gallerex.sdk.analytics.model.AnalyticsApiEvent",
        this,
        12
    ).apply {
        addElement("id", false)
        addElement("event", false)
        addElement("createdAt", false)
        addElement("workflowId", false)
        addElement("workflowTemplateId", true)
        addElement("workflowSessionId", true)
        addElement("workflowVersion", true)
        addElement("workflowTaskId", true)
        addElement("clientId", true)
        addElement("options", true)
        addElement("metrics", true)
        addElement("context", true)
    }

    /**
     * Serializers are listed by element index, so each array position must match the descriptor
     * order; options and metrics are non-nullable while context accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),  // id
        String.serializer(),  // event
        String.serializer(),  // createdAt
        String.serializer(),  // workflowId
        String.serializer().nullable,  // workflowTemplateId
        String.serializer().nullable,  // workflowSessionId
        Int.serializer().nullable,  // workflowVersion
        String.serializer().nullable,  // workflowTaskId
        String.serializer().nullable,  // clientId
        OptionsSerializer,  // options
        MetricsSerializer,  // metrics
        ContextInfoSerializer.nullable  // context
    )

    /**
     * The locals mirror the element indices, and element i sets bit 1 shl i in the mask, so index
     * 4 sets 0x10.
     */
    override fun deserialize(decoder: Decoder): AnalyticsApiEvent {
        val dec = decoder.beginStructure(descriptor)
        var id: String? = null
        var event: String? = null
        var createdAt: String? = null
        var workflowId: String? = null
        var workflowTemplateId: String? = null
        var workflowSessionId: String? = null
        var workflowVersion: Int? = null
        var workflowTaskId: String? = null
        var clientId: String? = null
        var options: AnalyticsApiEventOptions? = null
        var metrics: Metrics? = null
        var context: ContextInfo? = null
        // Bit mask of the element indices that were present in the input
        var seen = 0

        // The decoder chooses sequential mode only when it promises every element in index order,
        // so all twelve are read without consulting decodeElementIndex.
        if (dec.decodeSequentially()) {
            id = dec.decodeStringElement(descriptor, 0)
            event = dec.decodeStringElement(descriptor, 1)
            createdAt = dec.decodeStringElement(descriptor, 2)
            workflowId = dec.decodeStringElement(descriptor, 3)
            workflowTemplateId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            workflowSessionId = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            workflowVersion = dec.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), null)
            workflowTaskId = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            clientId = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            options = dec.decodeSerializableElement(descriptor, 9, OptionsSerializer, null)
            metrics = dec.decodeSerializableElement(descriptor, 10, MetricsSerializer, null)
            context = dec.decodeNullableSerializableElement(descriptor, 11, ContextInfoSerializer, null)
            // 0xFFF sets the low twelve bits, one per element, marking everything as present.
            seen = 0xFFF
        } else {
            // Otherwise the decoder returns indices in any order until DECODE_DONE, and an index
            // outside 0 to 11 raises UnknownFieldException.
            loop@ while (true) {
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        event = dec.decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        createdAt = dec.decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        workflowId = dec.decodeStringElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // The value decoded so far is passed as the previous value, so a key that
                        // appears twice is decoded with the earlier result available.
                        workflowTemplateId = dec.decodeNullableSerializableElement(descriptor, 4, String.serializer(), workflowTemplateId)
                        seen = seen or 0x10
                    }
                    5 -> {
                        workflowSessionId = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), workflowSessionId)
                        seen = seen or 0x20
                    }
                    6 -> {
                        workflowVersion = dec.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), workflowVersion)
                        seen = seen or 0x40
                    }
                    7 -> {
                        workflowTaskId = dec.decodeNullableSerializableElement(descriptor, 7, String.serializer(), workflowTaskId)
                        seen = seen or 0x80
                    }
                    8 -> {
                        clientId = dec.decodeNullableSerializableElement(descriptor, 8, String.serializer(), clientId)
                        seen = seen or 0x100
                    }
                    9 -> {
                        // If options or metrics never appear, these locals stay null and defaults
                        // are substituted when the event is constructed.
                        options = dec.decodeSerializableElement(descriptor, 9, OptionsSerializer, options)
                        seen = seen or 0x200
                    }
                    10 -> {
                        metrics = dec.decodeSerializableElement(descriptor, 10, MetricsSerializer, metrics)
                        seen = seen or 0x400
                    }
                    11 -> {
                        context = dec.decodeNullableSerializableElement(descriptor, 11, ContextInfoSerializer, context)
                        seen = seen or 0x800
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // endStructure runs before validation, so the decoder has consumed the whole object even
        // when a required field turns out to be missing.
        dec.endStructure(descriptor)

        // The first four elements are required
        if ((seen and 0xF) != 0xF) {
            // Only bits 0 to 3 are checked. For example, input with id, event and workflowId but
            // no createdAt gives seen and 0xF equal to 0xB, so this throws MissingFieldException
            // for the absent name. Any bit that is set means its string was assigned, so the !!
            // below never meets null.
            throwMissingFieldException(seen, 0xF, descriptor)
        }

        // Construct the final object
        return AnalyticsApiEvent(
            id = id!!,
            event = event!!,
            createdAt = createdAt!!,
            workflowId = workflowId!!,
            workflowTemplateId = workflowTemplateId,
            workflowSessionId = workflowSessionId,
            workflowVersion = workflowVersion,
            workflowTaskId = workflowTaskId,
            clientId = clientId,
            options = options ?: AnalyticsApiEventOptions(),
            metrics = metrics ?: Metrics(),
            context = context
        )
    }

    /**
     * Writes fields in descriptor order, and the four required strings are written
     * unconditionally.
     */
    override fun serialize(encoder: Encoder, value: AnalyticsApiEvent) {
        val enc = encoder.beginStructure(descriptor)

        // Encode each property
        enc.encodeStringElement(descriptor, 0, value.id)
        enc.encodeStringElement(descriptor, 1, value.event)
        enc.encodeStringElement(descriptor, 2, value.createdAt)
        enc.encodeStringElement(descriptor, 3, value.workflowId)

        // Encode other fields if they are not null or default
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.workflowTemplateId != null) {
            // shouldEncodeElementDefault reflects the format's own setting, such as Json's
            // encodeDefaults; when it returns false, a null workflowTemplateId is left out of the
            // output.
            enc.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.workflowTemplateId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.workflowSessionId != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.workflowSessionId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.workflowVersion != null) {
            // A workflowVersion of 0 is still written, because only null counts as the default
            // here.
            enc.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.workflowVersion)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.workflowTaskId != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.workflowTaskId)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.clientId != null) {
            enc.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.clientId)
        }

        // Encode nested objects
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.options != AnalyticsApiEventOptions()) {
            // Default detection compares with equals against a newly built
            // AnalyticsApiEventOptions, so what counts as default depends on that class's equals,
            // and an instance equal to the default is omitted.
            enc.encodeSerializableElement(descriptor, 9, OptionsSerializer, value.options)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 10) || value.metrics != Metrics()) {
            // Metrics follow the same rule and are omitted when equal to Metrics().
            enc.encodeSerializableElement(descriptor, 10, MetricsSerializer, value.metrics)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.context != null) {
            // Unlike options and metrics, context defaults to null, and when written it goes
            // through the nullable encoder path.
            enc.encodeNullableSerializableElement(descriptor, 11, ContextInfoSerializer, value.context)
        }

        // Omitted elements rely on deserialize supplying the same defaults when the output is read
        // back.
        enc.endStructure(descriptor)
    }
}
