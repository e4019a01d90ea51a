// PluginGeneratedSerialDescriptor is not public API of kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.ExperimentalSerializationApi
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

/**
 * Converts Options2 values to and from any kotlinx.serialization format, describing them as one
 * structure of 37 optional elements. The descriptor fixes each element's name and index,
 * childSerializers lists the element serializers in that same index order, and deserialize and
 * serialize address every element by those same indices, so all four must be kept in step when an
 * element is added, removed or moved. deserialize collects values into locals and records which
 * indices arrived in two bit masks, then passes masks and values to the Options2 constructor.
 * serialize writes an element only when it differs from the value the code treats as its default,
 * or when the format asks for defaults.
 */
object OptionsSerializer : GeneratedSerializer<Options2> {
  /**
   * Formats see the serial name passed here as the structure's name, not the Kotlin class name.
   * The count 37 must equal the number of addElement calls below. Each call's position becomes the
   * element's index, so inserting a name anywhere shifts every later index used in
   * childSerializers, deserialize and serialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.gallerex.sdk.data.remote.model.response.Options",
      this, 37).apply {
    // This is index 0. Every element is marked optional, which records in the descriptor that
    // input may omit it. The values that absent elements end up with come from the locals in
    // deserialize and from the Options2 constructor.
    addElement("addressCapture", isOptional = true)
    addElement("autoRejectThreshold", isOptional = true)
    addElement("clientDataValidation", isOptional = true)
    addElement("crossDeviceOnly", isOptional = true)
    addElement("documentModelValidity", isOptional = true)
    addElement("documentTypes", isOptional = true)
    // Index 6 is one of only two elements whose serializer in childSerializers is a non-nullable
    // Boolean. The other is liveCaptureOnly at index 36.
    addElement("enableMLAssistance", isOptional = true)
    addElement("enableMonitoring", isOptional = true)
    addElement("enrolledFacesThreshold", isOptional = true)
    addElement("excludeDeceased", isOptional = true)
    addElement("excludeInactive", isOptional = true)
    addElement("excludeLowQualityAliases", isOptional = true)
    addElement("excludeNoDob", isOptional = true)
    addElement("excludeNoGender", isOptional = true)
    addElement("excludeNoIncorporationCountry",
        isOptional = true)
    addElement("excludeNoNationality", isOptional = true)
    addElement("facialSimilarityThreshold", isOptional = true)
    addElement("livenessThreshold", isOptional = true)
    addElement("matchThreshold", isOptional = true)
    addElement("maximumDocumentAge", isOptional = true)
    addElement("minimumPermittedAge", isOptional = true)
    addElement("mode", isOptional = true)
    addElement("nfcCapture", isOptional = true)
    addElement("poaCheckMaximumIpDistanceToAddress",
        isOptional = true)
    addElement("retryAttempts", isOptional = true)
    addElement("searchMode", isOptional = true)
    addElement("securityElementsThreshold", isOptional = true)
    addElement("showGuidance", isOptional = true)
    addElement("specimenDetection", isOptional = true)
    addElement("vpnDetection", isOptional = true)
    addElement("content", isOptional = true)
    addElement("customUrl", isOptional = true)
    // Index 32 is the first element whose presence bit lives in seen1 rather than seen0.
    addElement("enableAutoComplete", isOptional = true)
    addElement("allowedCountries", isOptional = true)
    addElement("schemes", isOptional = true)
    addElement("sections", isOptional = true)
    // Index 36 is the last element, making 37 in all, which matches the count passed to the
    // descriptor above.
    addElement("liveCaptureOnly", isOptional = true)
  }

  /**
   * Returns one serializer per element in descriptor index order, so position n here must match
   * element n of the descriptor and the serializer that deserialize and serialize use for index n.
   * Nullable wrappers let an element carry an explicit null. Indices 6 and 36 use plain Boolean
   * serializers, so they cannot carry null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Options2.serializers is read as an array indexed like the descriptor, and only slots 33, 34
    // and 35 are taken from it, for allowedCountries, schemes and sections. The cast to
    // List<String> serializers is unchecked, so a slot holding a serializer of another type would
    // only fail when that element is actually encoded or decoded.
    val serializers = Options2.serializers as Array<KSerializer<List<String>>>
    return arrayOf(AddressCaptureSerializer.nullable,
        Int.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable,
        Boolean.serializer().nullable, DocumentConfigSerializer.nullable, Boolean.serializer(),
        Boolean.serializer().nullable, Int.serializer().nullable, Boolean.serializer().nullable,
        Boolean.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable,
        Boolean.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable,
        Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable,
        MaximumDocumentAgeSerializer.nullable, Int.serializer().nullable, ModeSerializer.nullable,
        Boolean.serializer().nullable, PoaCheckDistanceSerializer.nullable, Int.serializer().nullable,
        String.serializer().nullable, Int.serializer().nullable, Boolean.serializer().nullable,
        Boolean.serializer().nullable, Boolean.serializer().nullable, Content2Serializer.nullable,
        String.serializer().nullable, Boolean.serializer().nullable,
        serializers[33].nullable, serializers[34].nullable, serializers[35].nullable,
        Boolean.serializer())
  }

  /**
   * Reads one structure and builds Options2 from it. There are two paths: a sequential one, taken
   * when the decoder promises every element in index order, and a loop that accepts elements in
   * any order and any subset. Either way, values land in the locals below and the masks record
   * which indices were seen.
   */
  override fun deserialize(decoder: Decoder): Options2 {
    val desc = descriptor
    // beginStructure must come before any element is decoded, and endStructure closes it after the
    // last one. Between the two, the only way out is an exception.
    val composite = decoder.beginStructure(desc)
    val serializers = Options2.serializers as Array<KSerializer<List<String>>>
    // bit masks of the elements present in the input
    var seen0 = 0
    // seen1 holds indices 32 to 36 in its low five bits, with index 32 at bit 0. For example,
    // index 35 sets 1 shl 3 = 8.
    var seen1 = 0
    // Nullable locals start as null and stay null when their element never arrives. They are also
    // the previous values handed to the decoder if the same element appears again.
    var addressCapture: AddressCapture? = null
    var autoRejectThreshold: Int? = null
    var clientDataValidation: Boolean? = null
    var crossDeviceOnly: Boolean? = null
    var documentModelValidity: Boolean? = null
    var documentTypes: DocumentConfig? = null
    // enableMLAssistance and liveCaptureOnly start at false rather than null and stay false when
    // absent from input. In that case their bits in the masks stay clear.
    var enableMLAssistance = false
    var enableMonitoring: Boolean? = null
    var enrolledFacesThreshold: Int? = null
    var excludeDeceased: Boolean? = null
    var excludeInactive: Boolean? = null
    var excludeLowQualityAliases: Boolean? = null
    var excludeNoDob: Boolean? = null
    var excludeNoGender: Boolean? = null
    var excludeNoIncorporationCountry: Boolean? = null
    var excludeNoNationality: Boolean? = null
    var facialSimilarityThreshold: Int? = null
    var livenessThreshold: Int? = null
    var matchThreshold: Int? = null
    var maximumDocumentAge: MaximumDocumentAge? = null
    var minimumPermittedAge: Int? = null
    var mode: Mode? = null
    var nfcCapture: Boolean? = null
    var poaCheckMaximumIpDistanceToAddress: PoaCheckDistance? = null
    var retryAttempts: Int? = null
    var searchMode: String? = null
    var securityElementsThreshold: Int? = null
    var showGuidance: Boolean? = null
    var specimenDetection: Boolean? = null
    var vpnDetection: Boolean? = null
    var content: Content2? = null
    var customUrl: String? = null
    var enableAutoComplete: Boolean? = null
    var allowedCountries: List<String>? = null
    var schemes: List<String>? = null
    var sections: List<String>? = null
    var liveCaptureOnly = false
    // decodeSequentially returns true only when the decoder guarantees all elements in index
    // order. This path then reads every index from 0 to 36 exactly once, with no element-index
    // lookups.
    if (composite.decodeSequentially()) {
      // null is passed as the previous value because nothing has been decoded for this index yet.
      addressCapture = composite.decodeNullableSerializableElement(desc, 0, AddressCaptureSerializer, null)
      autoRejectThreshold = composite.decodeNullableSerializableElement(desc, 1, Int.serializer(), null)
      clientDataValidation = composite.decodeNullableSerializableElement(desc, 2, Boolean.serializer(), null)
      crossDeviceOnly = composite.decodeNullableSerializableElement(desc, 3, Boolean.serializer(), null)
      documentModelValidity = composite.decodeNullableSerializableElement(desc, 4, Boolean.serializer(), null)
      documentTypes = composite.decodeNullableSerializableElement(desc, 5, DocumentConfigSerializer, null)
      // decodeBooleanElement, not a nullable decode, matches the non-nullable Boolean serializer
      // at index 6 in childSerializers.
      enableMLAssistance = composite.decodeBooleanElement(desc, 6)
      enableMonitoring = composite.decodeNullableSerializableElement(desc, 7, Boolean.serializer(), null)
      enrolledFacesThreshold = composite.decodeNullableSerializableElement(desc, 8, Int.serializer(), null)
      excludeDeceased = composite.decodeNullableSerializableElement(desc, 9, Boolean.serializer(), null)
      excludeInactive = composite.decodeNullableSerializableElement(desc, 10, Boolean.serializer(), null)
      excludeLowQualityAliases = composite.decodeNullableSerializableElement(desc, 11, Boolean.serializer(), null)
      excludeNoDob = composite.decodeNullableSerializableElement(desc, 12, Boolean.serializer(), null)
      excludeNoGender = composite.decodeNullableSerializableElement(desc, 13, Boolean.serializer(), null)
      excludeNoIncorporationCountry = composite.decodeNullableSerializableElement(desc, 14, Boolean.serializer(), null)
      excludeNoNationality = composite.decodeNullableSerializableElement(desc, 15, Boolean.serializer(), null)
      facialSimilarityThreshold = composite.decodeNullableSerializableElement(desc, 16, Int.serializer(), null)
      livenessThreshold = composite.decodeNullableSerializableElement(desc, 17, Int.serializer(), null)
      matchThreshold = composite.decodeNullableSerializableElement(desc, 18, Int.serializer(), null)
      maximumDocumentAge = composite.decodeNullableSerializableElement(desc, 19, MaximumDocumentAgeSerializer, null)
      minimumPermittedAge = composite.decodeNullableSerializableElement(desc, 20, Int.serializer(), null)
      mode = composite.decodeNullableSerializableElement(desc, 21, ModeSerializer, null)
      nfcCapture = composite.decodeNullableSerializableElement(desc, 22, Boolean.serializer(), null)
      poaCheckMaximumIpDistanceToAddress = composite.decodeNullableSerializableElement(desc, 23, PoaCheckDistanceSerializer, null)
      retryAttempts = composite.decodeNullableSerializableElement(desc, 24, Int.serializer(), null)
      searchMode = composite.decodeNullableSerializableElement(desc, 25, String.serializer(), null)
      securityElementsThreshold = composite.decodeNullableSerializableElement(desc, 26, Int.serializer(), null)
      showGuidance = composite.decodeNullableSerializableElement(desc, 27, Boolean.serializer(), null)
      specimenDetection = composite.decodeNullableSerializableElement(desc, 28, Boolean.serializer(), null)
      vpnDetection = composite.decodeNullableSerializableElement(desc, 29, Boolean.serializer(), null)
      content = composite.decodeNullableSerializableElement(desc, 30, Content2Serializer, null)
      customUrl = composite.decodeNullableSerializableElement(desc, 31, String.serializer(), null)
      enableAutoComplete = composite.decodeNullableSerializableElement(desc, 32, Boolean.serializer(), null)
      allowedCountries = composite.decodeNullableSerializableElement(desc, 33, serializers[33], null)
      schemes = composite.decodeNullableSerializableElement(desc, 34, serializers[34], null)
      sections = composite.decodeNullableSerializableElement(desc, 35, serializers[35], null)
      liveCaptureOnly = composite.decodeBooleanElement(desc, 36)
      // -1 has all 32 bits set, marking indices 0 to 31 as present.
      seen0 = -1
      // 31 is binary 11111, marking indices 32 to 36 as present, one bit for each of the five
      // elements beyond the first mask.
      seen1 = 31
    } else {
      // Loops until the decoder reports DECODE_DONE, reading one element per pass at the index the
      // decoder names. Elements may arrive in any order and some may be missing. A repeated
      // element replaces the earlier value and sets the same bit again without error. An index
      // outside 0 to 36 throws UnknownFieldException.
      while (true) {
        when (val index = composite.decodeElementIndex(desc)) {
          // DECODE_DONE means the structure has no more elements. Breaking here leads straight to
          // endStructure.
          CompositeDecoder.DECODE_DONE -> {
            break
          }

          0 -> {
            // The current local is passed as the previous value, so if the element appears twice
            // the decoder receives what was read the first time. The returned result replaces the
            // local.
            addressCapture = composite.decodeNullableSerializableElement(desc, 0, AddressCaptureSerializer,
                addressCapture)
            // Each case sets the bit for its own index: 1 for index 0 and 2 for index 1, doubling
            // with each index up to 1073741824 for index 30.
            seen0 = seen0 or 1
          }

          1 -> {
            autoRejectThreshold = composite.decodeNullableSerializableElement(desc, 1, Int.serializer(),
                autoRejectThreshold)
            seen0 = seen0 or 2
          }

          2 -> {
            clientDataValidation = composite.decodeNullableSerializableElement(desc, 2, Boolean.serializer(),
                clientDataValidation)
            seen0 = seen0 or 4
          }

          3 -> {
            crossDeviceOnly = composite.decodeNullableSerializableElement(desc, 3, Boolean.serializer(),
                crossDeviceOnly)
            seen0 = seen0 or 8
          }

          4 -> {
            documentModelValidity = composite.decodeNullableSerializableElement(desc, 4, Boolean.serializer(),
                documentModelValidity)
            seen0 = seen0 or 16
          }

          5 -> {
            documentTypes = composite.decodeNullableSerializableElement(desc, 5, DocumentConfigSerializer,
                documentTypes)
            seen0 = seen0 or 32
          }

          6 -> {
            // The Boolean is read directly, with no previous value, matching the non-nullable slot
            // at index 6.
            enableMLAssistance = composite.decodeBooleanElement(desc, 6)
            seen0 = seen0 or 64
          }

          7 -> {
            enableMonitoring = composite.decodeNullableSerializableElement(desc, 7, Boolean.serializer(),
                enableMonitoring)
            seen0 = seen0 or 128
          }

          8 -> {
            enrolledFacesThreshold = composite.decodeNullableSerializableElement(desc, 8, Int.serializer(),
                enrolledFacesThreshold)
            seen0 = seen0 or 256
          }

          9 -> {
            excludeDeceased = composite.decodeNullableSerializableElement(desc, 9, Boolean.serializer(),
                excludeDeceased)
            seen0 = seen0 or 512
          }

          10 -> {
            excludeInactive = composite.decodeNullableSerializableElement(desc, 10, Boolean.serializer(),
                excludeInactive)
            seen0 = seen0 or 1024
          }

          11 -> {
            excludeLowQualityAliases = composite.decodeNullableSerializableElement(desc, 11, Boolean.serializer(),
                excludeLowQualityAliases)
            seen0 = seen0 or 2048
          }

          12 -> {
            excludeNoDob = composite.decodeNullableSerializableElement(desc, 12, Boolean.serializer(),
                excludeNoDob)
            seen0 = seen0 or 4096
          }

          13 -> {
            excludeNoGender = composite.decodeNullableSerializableElement(desc, 13, Boolean.serializer(),
                excludeNoGender)
            seen0 = seen0 or 8192
          }

          14 -> {
            excludeNoIncorporationCountry = composite.decodeNullableSerializableElement(desc, 14, Boolean.serializer(),
                excludeNoIncorporationCountry)
            seen0 = seen0 or 16384
          }

          15 -> {
            excludeNoNationality = composite.decodeNullableSerializableElement(desc, 15, Boolean.serializer(),
                excludeNoNationality)
            seen0 = seen0 or 32768
          }

          16 -> {
            facialSimilarityThreshold = composite.decodeNullableSerializableElement(desc, 16, Int.serializer(),
                facialSimilarityThreshold)
            // 65536 is 1 shl 16, the bit for index 16.
            seen0 = seen0 or 65536
          }

          17 -> {
            livenessThreshold = composite.decodeNullableSerializableElement(desc, 17, Int.serializer(),
                livenessThreshold)
            seen0 = seen0 or 131072
          }

          18 -> {
            matchThreshold = composite.decodeNullableSerializableElement(desc, 18, Int.serializer(),
                matchThreshold)
            seen0 = seen0 or 262144
          }

          19 -> {
            maximumDocumentAge =
                composite.decodeNullableSerializableElement(desc, 19, MaximumDocumentAgeSerializer,
                    maximumDocumentAge)
            seen0 = seen0 or 524288
          }

          20 -> {
            minimumPermittedAge = composite.decodeNullableSerializableElement(desc, 20, Int.serializer(),
                minimumPermittedAge)
            seen0 = seen0 or 1048576
          }

          21 -> {
            mode = composite.decodeNullableSerializableElement(desc, 21, ModeSerializer, mode)
            seen0 = seen0 or 2097152
          }

          22 -> {
            nfcCapture = composite.decodeNullableSerializableElement(desc, 22, Boolean.serializer(),
                nfcCapture)
            seen0 = seen0 or 4194304
          }

          23 -> {
            poaCheckMaximumIpDistanceToAddress =
                composite.decodeNullableSerializableElement(desc, 23, PoaCheckDistanceSerializer,
                    poaCheckMaximumIpDistanceToAddress)
            seen0 = seen0 or 8388608
          }

          24 -> {
            retryAttempts = composite.decodeNullableSerializableElement(desc, 24, Int.serializer(),
                retryAttempts)
            seen0 = seen0 or 16777216
          }

          25 -> {
            searchMode = composite.decodeNullableSerializableElement(desc, 25, String.serializer(),
                searchMode)
            seen0 = seen0 or 33554432
          }

          26 -> {
            securityElementsThreshold = composite.decodeNullableSerializableElement(desc, 26, Int.serializer(),
                securityElementsThreshold)
            seen0 = seen0 or 67108864
          }

          27 -> {
            showGuidance = composite.decodeNullableSerializableElement(desc, 27, Boolean.serializer(),
                showGuidance)
            seen0 = seen0 or 134217728
          }

          28 -> {
            specimenDetection = composite.decodeNullableSerializableElement(desc, 28, Boolean.serializer(),
                specimenDetection)
            seen0 = seen0 or 268435456
          }

          29 -> {
            vpnDetection = composite.decodeNullableSerializableElement(desc, 29, Boolean.serializer(),
                vpnDetection)
            seen0 = seen0 or 536870912
          }

          30 -> {
            content = composite.decodeNullableSerializableElement(desc, 30, Content2Serializer, content)
            seen0 = seen0 or 1073741824
          }

          31 -> {
            customUrl = composite.decodeNullableSerializableElement(desc, 31, String.serializer(),
                customUrl)
            // Int.MIN_VALUE has the bit pattern 1 shl 31, the sign bit, used here for index 31;
            // 2147483648 itself is outside Int range. Once this bit is set, seen0 is negative, and
            // with every bit set it equals -1, the same value the sequential path assigns.
            seen0 = seen0 or Int.MIN_VALUE
          }

          32 -> {
            enableAutoComplete = composite.decodeNullableSerializableElement(desc, 32, Boolean.serializer(),
                enableAutoComplete)
            // Index 32 is the first element past the 32 bits of seen0, so numbering restarts at
            // bit 0 of seen1.
            seen1 = seen1 or 1
          }

          33 -> {
            // Uses the same unchecked List<String> serializer from Options2.serializers slot 33
            // that childSerializers returns for this index.
            allowedCountries =
                composite.decodeNullableSerializableElement(desc, 33, serializers[33], allowedCountries)
            seen1 = seen1 or 2
          }

          34 -> {
            schemes =
                composite.decodeNullableSerializableElement(desc, 34, serializers[34], schemes)
            seen1 = seen1 or 4
          }

          35 -> {
            sections =
                composite.decodeNullableSerializableElement(desc, 35, serializers[35], sections)
            seen1 = seen1 or 8
          }

          36 -> {
            liveCaptureOnly = composite.decodeBooleanElement(desc, 36)
            // 16 is 1 shl 4, the highest bit used in seen1, belonging to index 36.
            seen1 = seen1 or 16
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Runs only after the sequential path or the loop has finished. It lets the decoder finish its
    // end-of-structure handling before the result is built.
    composite.endStructure(desc)
    // Arguments follow the two masks in descriptor index order. Because the masks travel with the
    // values, the constructor can tell an element that arrived with a given value from an absent
    // one whose local holds that same starting value.
    return Options2(seen0, seen1, addressCapture, autoRejectThreshold, clientDataValidation,
        crossDeviceOnly, documentModelValidity, documentTypes, enableMLAssistance, enableMonitoring,
        enrolledFacesThreshold, excludeDeceased, excludeInactive, excludeLowQualityAliases,
        excludeNoDob, excludeNoGender, excludeNoIncorporationCountry, excludeNoNationality,
        facialSimilarityThreshold, livenessThreshold, matchThreshold, maximumDocumentAge,
        minimumPermittedAge, mode, nfcCapture, poaCheckMaximumIpDistanceToAddress, retryAttempts,
        searchMode, securityElementsThreshold, showGuidance, specimenDetection, vpnDetection,
        content, customUrl, enableAutoComplete, allowedCountries, schemes, sections,
        liveCaptureOnly)
  }

  /**
   * Writes elements in index order. Each element is guarded by a check that skips it when it holds
   * the value treated as default, unless shouldEncodeElementDefault reports that the format wants
   * defaults written. For nullable elements the skipped value is null; for the two Boolean
   * elements it is true.
   */
  override fun serialize(encoder: Encoder, value: Options2) {
    val desc = descriptor
    val composite = encoder.beginStructure(desc)
    // Same unchecked cast as in childSerializers and deserialize, so slots 33 to 35 must serialize
    // List<String>.
    val serializers = Options2.serializers as Array<KSerializer<List<String>>>
    // With defaults off, a null addressCapture is not written at all. With defaults on, the null
    // is written explicitly through the nullable encode.
    if (composite.shouldEncodeElementDefault(desc, 0) || value.addressCapture != null) {
      composite.encodeNullableSerializableElement(desc, 0, AddressCaptureSerializer, value.addressCapture)
    }
    if (composite.shouldEncodeElementDefault(desc, 1) || value.autoRejectThreshold != null) {
      composite.encodeNullableSerializableElement(desc, 1, Int.serializer(), value.autoRejectThreshold)
    }
    if (composite.shouldEncodeElementDefault(desc, 2) || value.clientDataValidation != null) {
      composite.encodeNullableSerializableElement(desc, 2, Boolean.serializer(), value.clientDataValidation)
    }
    if (composite.shouldEncodeElementDefault(desc, 3) || value.crossDeviceOnly != null) {
      composite.encodeNullableSerializableElement(desc, 3, Boolean.serializer(), value.crossDeviceOnly)
    }
    if (composite.shouldEncodeElementDefault(desc, 4) || value.documentModelValidity != null) {
      composite.encodeNullableSerializableElement(desc, 4, Boolean.serializer(),
        value.documentModelValidity)
    }
    if (composite.shouldEncodeElementDefault(desc, 5) || value.documentTypes != null) {
      composite.encodeNullableSerializableElement(desc, 5, DocumentConfigSerializer,
        value.documentTypes)
    }
    // The test uses !enableMLAssistance, so false is always written and true is written only when
    // the format asks for defaults. For example, with defaults off, true produces no element.
    // Decoding that output later leaves the local at false with bit 64 clear, and the Options2
    // constructor receives that combination.
    if (composite.shouldEncodeElementDefault(desc, 6) || !value.enableMLAssistance) {
      composite.encodeBooleanElement(desc, 6, value.enableMLAssistance)
    }
    if (composite.shouldEncodeElementDefault(desc, 7) || value.enableMonitoring != null) {
      composite.encodeNullableSerializableElement(desc, 7, Boolean.serializer(), value.enableMonitoring)
    }
    if (composite.shouldEncodeElementDefault(desc, 8) || value.enrolledFacesThreshold != null) {
      composite.encodeNullableSerializableElement(desc, 8, Int.serializer(),
        value.enrolledFacesThreshold)
    }
    if (composite.shouldEncodeElementDefault(desc, 9) || value.excludeDeceased != null) {
      composite.encodeNullableSerializableElement(desc, 9, Boolean.serializer(),
        value.excludeDeceased)
    }
    if (composite.shouldEncodeElementDefault(desc, 10) || value.excludeInactive != null) {
      composite.encodeNullableSerializableElement(desc, 10, Boolean.serializer(),
        value.excludeInactive)
    }
    if (composite.shouldEncodeElementDefault(desc, 11) || value.excludeLowQualityAliases != null) {
      composite.encodeNullableSerializableElement(desc, 11, Boolean.serializer(),
        value.excludeLowQualityAliases)
    }
    if (composite.shouldEncodeElementDefault(desc, 12) ||
        value.excludeNoDob != null) {
      composite.encodeNullableSerializableElement(desc, 12, Boolean.serializer(),
        value.excludeNoDob)
    }
    if (composite.shouldEncodeElementDefault(desc, 13) || value.excludeNoGender != null) {
      composite.encodeNullableSerializableElement(desc, 13, Boolean.serializer(),
        value.excludeNoGender)
    }
    if (composite.shouldEncodeElementDefault(desc, 14) || value.excludeNoIncorporationCountry !=
        null) {
      composite.encodeNullableSerializableElement(desc, 14, Boolean.serializer(),
        value.excludeNoIncorporationCountry)
    }
    if (composite.shouldEncodeElementDefault(desc, 15) || value.excludeNoNationality != null) {
      composite.encodeNullableSerializableElement(desc, 15, Boolean.serializer(),
        value.excludeNoNationality)
    }
    if (composite.shouldEncodeElementDefault(desc, 16) || value.facialSimilarityThreshold != null) {
      composite.encodeNullableSerializableElement(desc, 16, Int.serializer(),
        value.facialSimilarityThreshold)
    }
    if (composite.shouldEncodeElementDefault(desc, 17) || value.livenessThreshold != null) {
      composite.encodeNullableSerializableElement(desc, 17, Int.serializer(),
        value.livenessThreshold)
    }
    if (composite.shouldEncodeElementDefault(desc, 18) || value.matchThreshold != null) {
      composite.encodeNullableSerializableElement(desc, 18, Int.serializer(), value.matchThreshold)
    }
    if (composite.shouldEncodeElementDefault(desc, 19) || value.maximumDocumentAge != null) {
      composite.encodeNullableSerializableElement(desc, 19, MaximumDocumentAgeSerializer,
        value.maximumDocumentAge)
    }
    if (composite.shouldEncodeElementDefault(desc, 20) || value.minimumPermittedAge != null) {
      composite.encodeNullableSerializableElement(desc, 20, Int.serializer(),
        value.minimumPermittedAge)
    }
    if (composite.shouldEncodeElementDefault(desc, 21) || value.mode != null) {
      composite.encodeNullableSerializableElement(desc, 21, ModeSerializer, value.mode)
    }
    if (composite.shouldEncodeElementDefault(desc, 22) || value.nfcCapture != null) {
      composite.encodeNullableSerializableElement(desc, 22, Boolean.serializer(), value.nfcCapture)
    }
    if (composite.shouldEncodeElementDefault(desc, 23) || value.poaCheckMaximumIpDistanceToAddress !=
        null) {
      composite.encodeNullableSerializableElement(desc, 23, PoaCheckDistanceSerializer,
        value.poaCheckMaximumIpDistanceToAddress)
    }
    if (composite.shouldEncodeElementDefault(desc, 24) || value.retryAttempts != null) {
      composite.encodeNullableSerializableElement(desc, 24, Int.serializer(), value.retryAttempts)
    }
    if (composite.shouldEncodeElementDefault(desc, 25) || value.searchMode != null) {
      composite.encodeNullableSerializableElement(desc, 25, String.serializer(), value.searchMode)
    }
    if (composite.shouldEncodeElementDefault(desc, 26) || value.securityElementsThreshold != null) {
      composite.encodeNullableSerializableElement(desc, 26, Int.serializer(),
        value.securityElementsThreshold)
    }
    if (composite.shouldEncodeElementDefault(desc, 27) || value.showGuidance != null) {
      composite.encodeNullableSerializableElement(desc, 27, Boolean.serializer(), value.showGuidance)
    }
    if (composite.shouldEncodeElementDefault(desc, 28) || value.specimenDetection != null) {
      composite.encodeNullableSerializableElement(desc, 28, Boolean.serializer(),
        value.specimenDetection)
    }
    if (composite.shouldEncodeElementDefault(desc, 29) || value.vpnDetection != null) {
      composite.encodeNullableSerializableElement(desc, 29, Boolean.serializer(), value.vpnDetection)
    }
    if (composite.shouldEncodeElementDefault(desc, 30) || value.content != null) {
      composite.encodeNullableSerializableElement(desc, 30, Content2Serializer, value.content)
    }
    if (composite.shouldEncodeElementDefault(desc, 31) || value.customUrl != null) {
      composite.encodeNullableSerializableElement(desc, 31, String.serializer(), value.customUrl)
    }
    if (composite.shouldEncodeElementDefault(desc, 32) || value.enableAutoComplete != null) {
      composite.encodeNullableSerializableElement(desc, 32, Boolean.serializer(),
        value.enableAutoComplete)
    }
    if (composite.shouldEncodeElementDefault(desc, 33) || value.allowedCountries != null) {
      // A null list is skipped unless defaults are encoded, but an empty list is non-null and is
      // always written through the slot 33 serializer.
      composite.encodeNullableSerializableElement(desc, 33, serializers[33], value.allowedCountries)
    }
    if (composite.shouldEncodeElementDefault(desc, 34) || value.schemes != null) {
      composite.encodeNullableSerializableElement(desc, 34, serializers[34], value.schemes)
    }
    if (composite.shouldEncodeElementDefault(desc, 35) || value.sections != null) {
      composite.encodeNullableSerializableElement(desc, 35, serializers[35], value.sections)
    }
    // Same rule as index 6: false is always written, and true only when defaults are encoded.
    if (composite.shouldEncodeElementDefault(desc, 36) || !value.liveCaptureOnly) {
      composite.encodeBooleanElement(desc, 36, value.liveCaptureOnly)
    }
    // Must follow the last element write, closing the structure that beginStructure opened.
    composite.endStructure(desc)
  }

}
