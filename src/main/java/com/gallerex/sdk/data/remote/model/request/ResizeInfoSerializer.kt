/*
 * Serializes ResizeInfo with kotlinx serialization, writing and reading width, height and fileSize
 * as three Int elements at indices 0, 1 and 2. The descriptor fixes those indices, and serialize,
 * deserialize and childSerializers all rely on that order, so the four places must stay in step.
 * Deserialization records each decoded field in a bitmask and rejects input that lacks any of the
 * three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ResizeInfoSerializer : GeneratedSerializer<ResizeInfo> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
    "com.gallerex.sdk.data.remote.model.request.ResizeInfo"
  ) {
    element<Int>("width")
    element<Int>("height")
    element<Int>("fileSize")
  }

  override fun serialize(encoder: Encoder, value: ResizeInfo) {
    encoder.beginStructure(descriptor).apply {
      encodeIntElement(descriptor, 0, value.width)
      encodeIntElement(descriptor, 1, value.height)
      encodeIntElement(descriptor, 2, value.fileSize)
    }.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ResizeInfo {
    var width: Int = 0
    var height: Int = 0
    var fileSize: Int = 0
    // Bitmask of decoded fields: 1 is width, 2 is height and 4 is fileSize, so input with only
    // width and fileSize leaves 5.
    var seen = 0

    decoder.beginStructure(descriptor).apply {
      // When the format promises elements in declared order, all three are read directly and every
      // bit is set at once.
      if (decodeSequentially()) {
        width = decodeIntElement(descriptor, 0)
        height = decodeIntElement(descriptor, 1)
        fileSize = decodeIntElement(descriptor, 2)
        seen = 7
      } else {
        // Otherwise elements may come in any order, so indices are read until DECODE_DONE and any
        // index outside 0..2 throws UnknownFieldException.
        var index = decodeElementIndex(descriptor)
        while (index != CompositeDecoder.DECODE_DONE) {
          when (index) {
            0 -> {
              width = decodeIntElement(descriptor, 0)
              seen = seen or 1
            }
            1 -> {
              height = decodeIntElement(descriptor, 1)
              seen = seen or 2
            }
            2 -> {
              fileSize = decodeIntElement(descriptor, 2)
              seen = seen or 4
            }
            else -> throw UnknownFieldException(index)
          }
          index = decodeElementIndex(descriptor)
        }
      }
    }.endStructure(descriptor)

    // width, height and fileSize are all required
    if ((seen and 7) != 7) {
      // Reports the fields whose bits are unset; for example, seen 5 lacks bit 2, which is height.
      throwMissingFieldException(seen, 7, descriptor)
    }
    return ResizeInfo(width, height, fileSize)
  }

  /**
   * Element serializers are listed in descriptor index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(Int.serializer(), Int.serializer(), Int.serializer())
}
