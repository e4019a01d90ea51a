/*
 * View model for the user consent modal. Its constructor records a USER_CONSENT_MODAL timestamp
 * against the event registry entries, so one timestamp is taken per created instance.
 */
package com.gallerex.sdk.presentation.userconsent

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class UserConsentModalViewModel(savedStateHandle: SavedStateHandle): BaseViewModel(savedStateHandle) {
    init {
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "USER_CONSENT_MODAL")
    }
}
