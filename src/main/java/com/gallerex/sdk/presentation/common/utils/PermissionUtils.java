/*
 * Checks the camera and media-read permissions against the SDK's stored application context. The
 * media permission depends on the platform level.
 */
package com.gallerex.sdk.presentation.common.utils;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.gallerex.sdk.SdkContextHolder;

/**
 * Utilities for checking permissions.
 */
public abstract class PermissionUtils {

  public static final boolean hasCameraPermission() {
    // Reads the SDK context before the check
    Context context = SdkContextHolder.getAppContext();
    // A result of 0 is PackageManager.PERMISSION_GRANTED, so any denied result returns false.
    return ContextCompat.checkSelfPermission(SdkContextHolder.getAppContext(), "android.permission.CAMERA") == 0;
  }

  public static final boolean hasMediaPermission() {
    Context context = SdkContextHolder.getAppContext();
    return ContextCompat.checkSelfPermission(SdkContextHolder.getAppContext(), getMediaPermission()) == 0;
  }

  public static final String getMediaPermission() {
    // API 33 and above use the granular image-read permission. Older levels use the broader
    // external storage read permission.
    return Build.VERSION.SDK_INT >= 33
        ? "android.permission.READ_MEDIA_IMAGES"
        : "android.permission.READ_EXTERNAL_STORAGE";
  }
}
