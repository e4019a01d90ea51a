/*
 * Shows a live camera preview with an optional instruction banner once the needed runtime
 * permissions are granted, and otherwise starts a permission request. Which permissions are needed
 * depends on the controller's cameraViewMode, so the list is rebuilt on each recomposition and
 * handed to rememberMultiplePermissionsState. CameraPreview receives its arguments unchanged,
 * except that a null modifier becomes the bare Modifier.
 */
package com.gallerex.sdk.presentation.common.camera

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerCallback
import com.gallerex.sdk.domain.usecase.common.UseCaseMarker
import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.utils.KeepAwake
import com.gallerex.sdk.presentation.theme.OverlayBackground
import com.gallerex.sdk.presentation.theme.White
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LiveCameraViewSection(
    modifier: Modifier?,
    instructionText: String?,
    scannerMediator: CameraController,
    imageAnalyzingResult: RecognizerCallback,
    useCase: UseCaseMarker?,
    attemptAnalyzeFrames: Boolean,
    scanning: Boolean,
    torchEnabled: Boolean,
    flipHorizontally: Boolean,
    onPermissionDismissed: () -> Unit,
) {
    // Called before the permission check, so it runs on both the preview branch and the request
    // branch.
    KeepAwake()

    val context = LocalContext.current
    // Video capture also needs the microphone
    val permissionsNeeded = when (scannerMediator.cameraViewMode) {
        CameraMode.SELFIE_VIDEO -> listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        else -> listOf(Manifest.permission.CAMERA)
    }
    val permissionsState = rememberMultiplePermissionsState(permissions = permissionsNeeded)

    // Every entry in the list must be granted, so in SELFIE_VIDEO mode a granted camera alone
    // still leads to the request branch.
    if (permissionsState.allPermissionsGranted) {
        CameraPreview(
            modifier ?: Modifier,
            scannerMediator,
            imageAnalyzingResult,
            useCase,
            attemptAnalyzeFrames,
            scanning,
            torchEnabled,
            flipHorizontally
        )

        // Drawn after the preview in the same parent, and draws nothing when instructionText is
        // null.
        OverlayText(instructionText)
    } else {
        // Keyed on permissionsState.permissions, so the request is not relaunched on
        // recompositions where that value is unchanged.
        LaunchedEffect(permissionsState.permissions) {
            RequestPermissionsCoroutine(
                permissionsState = permissionsState,
                context = context,
            )
        }
    }
}

@Composable
fun OverlayText(text: String?) {
    text?.let {
        // Places the banner 80dp below the top across the full width, and keeps the text 16dp from
        // each side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 80.dp)
                .background(OverlayBackground),
            contentAlignment = Alignment.TopCenter
        ) {
            CommonTitleText(
                Modifier.padding(
                    start = 16.dp, end = 16.dp
                ),
                text = it,
                color = White,
                textAlign = TextAlign.Center,
            )
        }
    }
}
