/*
 * Backs the file access permission screen for one capture stage, whose navigation data is decoded
 * from the saved state on creation. handlePermissions maps a permission result to one of two
 * exposed flags or to the system settings page. Once an image is picked, storeBitmap hands it to
 * the stage's use case and proceedToNextStage pops this screen and navigates to the destination
 * for the stage type. Both stage-dependent methods branch on the concrete class of
 * stageNavigationData.
 */
package com.gallerex.sdk.presentation.permission

import com.gallerex.sdk.navigation.CaptureSource
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.SdkContextHolder
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.DocumentQualityCheckerFront
import com.gallerex.sdk.navigation.DocumentStageNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.navigation.NavStep
import com.gallerex.sdk.navigation.ProofOfAddressDocumentQualityCheckerFront
import com.gallerex.sdk.navigation.ProofOfAddressStageNavigationData
import com.gallerex.sdk.navigation.SelfiePhotoQualityChecker
import com.gallerex.sdk.navigation.SelfiePhotoStageNavigationData
import com.gallerex.sdk.navigation.SelfieVideoStageNavigationData
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.flow.MutableStateFlow

class FilePermissionViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    init {
        // Runs before stageNavigationData is decoded, since Kotlin runs init blocks and property
        // initializers in declaration order.
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "FILE_ACCESS_PERMISSION")
    }

    /**
     * Decoded once per instance; the four serializers match the four stage types handled by the
     * when branches below.
     */
    val stageNavigationData: NavStep =
        NavDataDecoder.retrieveAndDeserializeNavData(
            savedStateHandle,
            DocumentStageNavigationData.serializer(),
            ProofOfAddressStageNavigationData.serializer(),
            SelfiePhotoStageNavigationData.serializer(),
            SelfieVideoStageNavigationData.serializer()
        )

    /**
     * Both start false. handlePermissions sets at most one of them to true, and
     * DiskImageLoadCallback writes false to both after each pick result.
     */
    private val _allPermissionsGranted = MutableStateFlow(false)
    private val _permissionDenied = MutableStateFlow(false)

    /** Direct access to the state flow for external use */
    val allPermissionsGrantedState = _allPermissionsGranted
    /**
     * These are the same MutableStateFlow instances as the private fields, so callers outside the
     * class can also write them.
     */
    val permissionDeniedState = _permissionDenied

    /**
     * Reads the use case container's current value at call time and only routes the bitmap to the
     * setter for the stage type.
     */
    fun storeBitmap (bitmap: Bitmap) {
        // For SelfieVideoStageNavigationData the bitmap is dropped, and proceedToNextStage then
        // throws for that same type.
        when (stageNavigationData) {
            is DocumentStageNavigationData ->{
                UseCaseLocator.documentStageUseCases.value
                    .setDocumentResultBitmap
                    .invoke(bitmap)
            }

            is ProofOfAddressStageNavigationData ->{
                UseCaseLocator.proofOfAddressStageUseCases.value
                    .setProofOfAddressResultBitmap
                    .invoke(bitmap)
            }

            is SelfiePhotoStageNavigationData -> {
                UseCaseLocator.selfiePhotoStageUseCases.value
                    .setSelfieResultBitmap
                    .invoke(bitmap)
            }

            is SelfieVideoStageNavigationData -> Unit
        }
    }

    /**
     * DiskImageLoadCallback calls this right after storeBitmap. The analytics event is logged
     * before any navigation, so it is recorded even when a branch below throws.
     */
    fun proceedToNextStage() {
        trackAnalyticsEvent(event = AnalyticsEvent2.FILE_ACCESS_PERMISSION)

        // Pop permission screen and navigate with updated data based on type
        requireNavHostController().popBackStack()
        // The pop happens before the type check, so for selfie video data or an unexpected type
        // the screen is already gone when the exception is thrown.
        when (stageNavigationData) {
            is DocumentStageNavigationData -> {
                // Only the document branch changes the data, marking the result image as coming
                // from DISK; the other stage types pass their data on as it is.
                DocumentQualityCheckerFront.navigateToDocumentStage(
                    requireNavHostController(),
                    stageNavigationData.copy(
                        resultImageSource = CaptureSource.DISK
                    )
                )
            }

            is ProofOfAddressStageNavigationData -> {
                ProofOfAddressDocumentQualityCheckerFront.navigateWithData(
                    requireNavHostController(),
                    stageNavigationData
                )
            }

            is SelfiePhotoStageNavigationData -> {
                SelfiePhotoQualityChecker.navigateTo(
                    requireNavHostController(),
                    stageNavigationData
                )
            }

            is SelfieVideoStageNavigationData ->
                throw UnsupportedOperationException("Can't upload video from disk")

            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Cases are checked in order: all granted sets the granted flag, otherwise any permission that
     * should show a rationale opens settings, otherwise the denied flag is set. For example, one
     * granted and one rationale permission takes the settings branch.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    fun handlePermissions(permissionsState: MultiplePermissionsState) {
        when {
            permissionsState.allPermissionsGranted -> {
                allPermissionsGrantedState.value = true
            }
            // This branch opens the app's details page and pops this screen without setting either
            // flag.
            permissionsState.permissions.any { it.status.shouldShowRationale } -> {
                // Open the app's system settings page
                with(SdkContextHolder.getAppContext()) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The flag is needed because the activity is started from the application
                        // context rather than from an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // A package scheme URI with this app's package name selects this app's own
                        // details page.
                        data = Uri.fromParts("package", SdkContextHolder.getAppContext().packageName, null)
                    }
                    startActivity(intent)
                }
                requireNavHostController().popBackStack()
            }

            else -> permissionDeniedState.value = true
        }
    }
}
