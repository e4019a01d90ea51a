/*
 * Helpers for DocumentType: lowercased enum names and access to its serializer.
 */
package com.gallerex.sdk.data.remote.model

import kotlinx.serialization.KSerializer

object DocumentTypeCompanion {

    @JvmStatic
    inline fun DocumentType.toLowerCaseName(): String {
        // lowercase() ignores the device locale, so the result is stable everywhere.
        return name.lowercase()
    }

    fun serializer(): KSerializer<DocumentType> {
        return DocumentType.serializerDelegate.value
    }
}
