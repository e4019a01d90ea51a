/*
 * Converts AnalyticsApiEvent.Metrics to and from a six-element structure by hand. serialize writes
 * each counter or elapsed time only when it is nonzero or when the format asks for defaults.
 * deserialize starts every field at zero and fills in whichever elements arrive, reading them
 * either in fixed order or by index. The descriptor's element order fixes the indices 0 to 5 that
 * both methods use, so all three must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.analytics.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
public object MetricsSerializer : KSerializer<AnalyticsApiEvent.Metrics> {
    /**
     * Element order here defines indices 0 to 5, and isOptional lets any element be absent from
     * input, which matches the zero starting values in deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.gallerex.sdk.analytics.model.AnalyticsApiEvent.Metrics") {
        element<Int>("restartNumber", isOptional = true)
        element<Int>("totalRestarts", isOptional = true)
        element<Int>("intraTaskRetryAttempt", isOptional = true)
        element<Int>("interTaskRetryAttempt", isOptional = true)
        element<Long>("workflowElapsedTimeMilliseconds", isOptional = true)
        element<Long>("taskElapsedTimeMilliseconds", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AnalyticsApiEvent.Metrics) {
        val structure = encoder.beginStructure(descriptor)
        // Zero is treated as the default. For example, a restartNumber of 0 is skipped unless the
        // format encodes defaults, while a value of 2 is always written.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.restartNumber != 0) {
            structure.encodeIntElement(descriptor, 0, value.restartNumber)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.totalRestarts != 0) {
            structure.encodeIntElement(descriptor, 1, value.totalRestarts)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.intraTaskRetryAttempt != 0) {
            structure.encodeIntElement(descriptor, 2, value.intraTaskRetryAttempt)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.interTaskRetryAttempt != 0) {
            structure.encodeIntElement(descriptor, 3, value.interTaskRetryAttempt)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 4) || value.workflowElapsedTimeMilliseconds != 0L) {
            structure.encodeLongElement(descriptor, 4, value.workflowElapsedTimeMilliseconds)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 5) || value.taskElapsedTimeMilliseconds != 0L) {
            structure.encodeLongElement(descriptor, 5, value.taskElapsedTimeMilliseconds)
        }
        // endStructure closes the object and must come after every element write.
        structure.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AnalyticsApiEvent.Metrics {
        val structure = decoder.beginStructure(descriptor)
        // Any element missing from the input decodes as zero, the same value that serialize leaves
        // out.
        var restartNumber = 0
        var totalRestarts = 0
        var intraTaskRetryAttempt = 0
        var interTaskRetryAttempt = 0
        var workflowElapsedTimeMilliseconds = 0L
        var taskElapsedTimeMilliseconds = 0L
        // decodeSequentially returns true only for formats that supply every element in descriptor
        // order, so indices 0 to 5 are read directly without asking for each index.
        if (structure.decodeSequentially()) {
            restartNumber = structure.decodeIntElement(descriptor, 0)
            totalRestarts = structure.decodeIntElement(descriptor, 1)
            intraTaskRetryAttempt = structure.decodeIntElement(descriptor, 2)
            interTaskRetryAttempt = structure.decodeIntElement(descriptor, 3)
            workflowElapsedTimeMilliseconds = structure.decodeLongElement(descriptor, 4)
            taskElapsedTimeMilliseconds = structure.decodeLongElement(descriptor, 5)
        } else {
            // Otherwise the decoder reports indices in any order until DECODE_DONE. A repeated
            // index overwrites the earlier value, and any index outside 0 to 5 throws
            // UnknownFieldException.
            var decoding = true
            while (decoding) {
                when (val index = structure.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> restartNumber = structure.decodeIntElement(descriptor, 0)
                    1 -> totalRestarts = structure.decodeIntElement(descriptor, 1)
                    2 -> intraTaskRetryAttempt = structure.decodeIntElement(descriptor, 2)
                    3 -> interTaskRetryAttempt = structure.decodeIntElement(descriptor, 3)
                    4 -> workflowElapsedTimeMilliseconds = structure.decodeLongElement(descriptor, 4)
                    5 -> taskElapsedTimeMilliseconds = structure.decodeLongElement(descriptor, 5)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        structure.endStructure(descriptor)
        // Arguments are passed by position, so their order must match the Metrics constructor's
        // parameter order.
        return AnalyticsApiEvent.Metrics(restartNumber, totalRestarts, intraTaskRetryAttempt, interTaskRetryAttempt, workflowElapsedTimeMilliseconds, taskElapsedTimeMilliseconds)
    }
}
