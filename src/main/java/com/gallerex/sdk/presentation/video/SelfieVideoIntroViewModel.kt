/*
 * View model for the video intro screen. It decodes its stage navigation data from the saved state
 * and records a VIDEO_FACE_INTRO timestamp when it is created.
 */
package com.gallerex.sdk.presentation.video

import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.SelfieVideoStageNavigationData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

internal class SelfieVideoIntroViewModel(
  savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

  /**
   * Read by the intro click action and passed along on navigation.
   */
  val stageNavigationData = NavDataDecoder.getRawNavData(
    savedStateHandle,
    SelfieVideoStageNavigationData.serializer(),
  )

  init {
    TimestampRecorder.recordTimestamp(EventRegistry.entries, "VIDEO_FACE_INTRO")
  }
}
