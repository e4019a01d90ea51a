/*
 * View data holding the document types offered by the selector. Data-class equality would compare
 * the array by reference, so equals and hashCode are overridden to compare contents instead.
 */
package com.gallerex.sdk.presentation.proofofaddress

import com.gallerex.sdk.common.data.ProofOfAddressDocumentType

internal data class ProofOfAddressDocumentSelectorViewData(

    val proofOfAddressDocumentTypeArray: Array<ProofOfAddressDocumentType>

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProofOfAddressDocumentSelectorViewData

        // Two instances wrapping separate arrays with the same types in the same order count as
        // equal and hash alike.
        if (!proofOfAddressDocumentTypeArray.contentEquals(other.proofOfAddressDocumentTypeArray)) return false

        return true
    }

    override fun hashCode(): Int {
        return proofOfAddressDocumentTypeArray.contentHashCode()
    }
}
