/*
 * A view model for the camera permission screen whose only added behaviour is recording a
 * timestamp when it is created.
 */
package com.gallerex.sdk.presentation.permission

import androidx.lifecycle.SavedStateHandle

import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel

class CameraPermissionViewModel(
  savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {
  init {
    // This runs once per view model instance, so the "CAMERA_PERMISSION" timestamp marks when the
    // screen's model was constructed.
    TimestampRecorder.recordTimestamp(EventRegistry.entries, "CAMERA_PERMISSION")
  }
}
