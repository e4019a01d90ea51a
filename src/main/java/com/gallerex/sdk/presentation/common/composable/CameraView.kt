/*
 * Wraps LiveCameraViewSection in a full-screen black container and passes the controller,
 * recognizer callback, permission checker, flags and dismiss handler through unchanged. Text and
 * the permission checker default to null, and flash and hint default to off.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.usecase.common.UseCaseMarker
import com.gallerex.sdk.presentation.common.camera.CameraController
import com.gallerex.sdk.presentation.common.camera.LiveCameraViewSection
import com.gallerex.sdk.presentation.theme.ThemeColors

@Composable
fun CameraView(
    text: String? = null,
    scannerMediator: CameraController,
    imageAnalyzingResult: RecognizerCallback,
    permissionChecker: UseCaseMarker? = null,
    isScanning: Boolean,
    showGuide: Boolean,
    showFlash: Boolean = false,
    showHint: Boolean = false,
    onPermissionDismissed: () -> Unit,
) {
    val modifier = Modifier
        .fillMaxSize()
        .background(ThemeColors.Black)

    // The arguments are positional, so their order must follow LiveCameraViewSection's parameter
    // order exactly.
    LiveCameraViewSection(
        modifier,
        text,
        scannerMediator,
        imageAnalyzingResult,
        permissionChecker,
        isScanning,
        showGuide,
        showFlash,
        showHint,
        onPermissionDismissed
    )
}
