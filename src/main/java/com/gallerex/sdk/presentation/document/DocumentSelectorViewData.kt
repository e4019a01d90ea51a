package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.common.data.IdentityDocumentType

/**
 * Data class representing the UI state for the document selector screen.
 *
 * @property identityDocumentTypesArray The identity document types that are supported
 * by the selector.
 */
internal data class DocumentSelectorViewData(
    val identityDocumentTypesArray: Array<IdentityDocumentType>
) {

    // Arrays are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of any other class, and null, are never equal.
        if (javaClass != other?.javaClass) return false

        other as DocumentSelectorViewData

        // Two instances with the same types in the same order are equal even when they hold
        // different array objects.
        if (!identityDocumentTypesArray.contentEquals(other.identityDocumentTypesArray)) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the content hash so that instances equal by content also hash alike.
        return identityDocumentTypesArray.contentHashCode()
    }
}
