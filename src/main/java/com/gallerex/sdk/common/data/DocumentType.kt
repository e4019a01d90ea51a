/*
 * Declares a serializable sealed root for document type variants.
 */
package com.gallerex.sdk.common.data

import kotlinx.serialization.Serializable

@Serializable
sealed class DocumentType
