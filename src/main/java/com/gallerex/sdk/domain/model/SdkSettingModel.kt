/*
 * Holds the custom logo and text, white-labeling, an analytics event callback and per-step upload
 * attempt counts.
 */
package com.gallerex.sdk.domain.model

import com.gallerex.sdk.analytics.service.AnalyticsEvent

/**
 * Every field has a default, so SdkSettingModel() is valid; the default callback ignores each
 * AnalyticsEvent, and a null count means no value was given.
 */
data class SdkSettingModel(
    val customLogoImageResourceId: Int? = null,
    val customImageTextResourceId: Int? = null,
    val customImageTextString: String? = null,
    val isDefaultLogoHidden: Boolean = false,
    val isEventHandlerEnabled: Boolean = false,
    val isWhiteLabeled: Boolean = false,
    val customEventCallback: (AnalyticsEvent) -> Unit = {},
    val checkableUploadAttemptsForDocuments: Int? = null,
    val checkableUploadAttemptsForProofOfAddress: Int? = null,
    val checkableUploadAttemptsForSelfiePhoto: Int? = null,
    val checkableUploadAttemptsForSelfieVideo: Int? = null,
    val checkableUploadAttemptsForNFC: Int? = null,
)
