/*
 * View model for selfie photo capture that decodes its stage navigation data from the saved state
 * when it is created.
 */
package com.gallerex.sdk.presentation.selfie

import androidx.lifecycle.SavedStateHandle

import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class SelfiePhotoCaptureViewModel
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : BaseViewModel(savedStateHandle) {
        // FaceIntroNavigationAction reads the selfie photo from here to forward it.
        internal val stageData = NavDataDecoder.getRawNavData(
            savedStateHandle,
            SelfiePhotoStageNavigationData.serializer(),
        )

        // Runs on every construction, so each new instance records another FACE_INTRO timestamp.
        init {
            TimestampRecorder.recordTimestamp(EventRegistry.entries, "FACE_INTRO")
        }
    }
