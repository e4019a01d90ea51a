/*
 * Wraps the map read from the "document_id" key. DocumentSerializer converts it, and toString
 * labels it DocumentInformation.
 */
package com.gallerex.sdk.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DocumentSerializer::class)
data class Document(@SerialName("document_id") val documentId: Map<String, TaxIdentificationNumber>) {
    override fun toString(): String = "DocumentInformation(document_id=$documentId)"
}
