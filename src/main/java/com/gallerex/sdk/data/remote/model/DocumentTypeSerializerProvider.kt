/*
 * Supplies DocumentType's enum serializer as a function object. Suppressing the visibility checks
 * lets it call the serialization library's internal enum-serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.data.remote.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the enum serializer lazily used by DocumentType.
object DocumentTypeSerializerProvider : () -> KSerializer<DocumentType> {
    /**
     * The serial name is the fully qualified enum name.
     */
    override fun invoke(): KSerializer<DocumentType> = createSimpleEnumSerializer(
        "com.gallerex.sdk.data.remote.model.DocumentType", DocumentType.values()
    )
}
