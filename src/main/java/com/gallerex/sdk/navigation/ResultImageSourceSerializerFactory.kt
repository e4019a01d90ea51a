/*
 * Supplies a CaptureSource enum serializer under the serial name ResultImageSource; the
 * suppression lets it call kotlinx.serialization's internal createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object ResultImageSourceSerializerFactory: () -> KSerializer<CaptureSource> {
    override fun invoke() = createSimpleEnumSerializer(
        "com.gallerex.sdk.navigation.ResultImageSource",
        CaptureSource.values()
    )
}
