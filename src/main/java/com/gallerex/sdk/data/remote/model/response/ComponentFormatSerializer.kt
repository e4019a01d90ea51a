@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Serializes ComponentFormat by constant name under its fully qualified serial name.
internal object ComponentFormatSerializer : KSerializer<ComponentFormat> by createSimpleEnumSerializer(
    "com.gallerex.sdk.data.remote.model.response.ComponentFormat",
    ComponentFormat.values(),
)
