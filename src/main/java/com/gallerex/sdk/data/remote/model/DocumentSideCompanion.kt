package com.gallerex.sdk.data.remote.model

/**
 * DocumentSide's helpers, as DocumentTypeCompanion holds DocumentType's.
 */
object DocumentSideCompanion {
    fun toLowerCaseName(side: DocumentSide): String = side.name.lowercase()
}
