/*
 * Pairs a document id with the side being captured.
 */
package com.gallerex.sdk.data.remote.model.request

data class InitRequest(
    val documentId: String,
    val documentSide: String
)
