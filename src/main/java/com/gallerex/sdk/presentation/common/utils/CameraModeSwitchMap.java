/*
 * Builds an int lookup table sized to CameraMode's constant count, with entry 1 set to 1. If the
 * SELFIE_PHOTO field is missing at runtime, NoSuchFieldError is swallowed and every entry stays 0.
 */
package com.gallerex.sdk.presentation.common.utils;

import com.gallerex.sdk.presentation.common.camera.CameraMode;

/**
 * Switch mapping for CameraMode.
 */
public abstract class CameraModeSwitchMap {
  public static final int[] CAPTURE_MODE_SWITCH_MAP;

  static {
    int[] iArr = new int[CameraMode.values().length];
    try {
      CameraMode selfiePhoto = CameraMode.SELFIE_PHOTO;
      iArr[1] = 1;
    } catch (NoSuchFieldError e) {
    }
    CAPTURE_MODE_SWITCH_MAP = iArr;
  }
}
