/*
 * Optional custom title and message for the completion screen, either of which may be null.
 */
package com.gallerex.sdk.presentation.complete

data class VerificationCompleteViewData(
    val customTitle: String?,
    val customMessage: String?,
)
