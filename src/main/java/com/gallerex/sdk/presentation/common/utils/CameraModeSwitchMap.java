package com.gallerex.sdk.presentation.common.utils;

import com.gallerex.sdk.presentation.common.camera.CameraCaptureMode;

/**
 * Switch mapping for CameraCaptureMode.
 */
public abstract class CameraModeSwitchMap {
  /**
   * Indexed by enum ordinal. An entry of 0 means that constant has no mapped case.
   */
  public static final int[] CAPTURE_MODE_SWITCH_MAP;

  static {
    int[] iArr = new int[CameraCaptureMode.values().length];
    // NoSuchFieldError is swallowed so that a missing enum constant leaves its slot at 0 instead
    // of breaking class loading.
    try {
      CameraCaptureMode selfiePhoto = CameraCaptureMode.SELFIE_PHOTO;
      iArr[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    CAPTURE_MODE_SWITCH_MAP = iArr;
  }
}
