/*
 * Shows the file access permission screen and ties it to the platform permission flow. The main
 * button receives the Accompanist permission state, and the view model's two StateFlows, collected
 * as Compose state, decide which follow-up effects exist. One effect restarts whenever the media
 * permission's grant status changes. Of the two conditional effects, one gets the permission state
 * and the other the picker launcher from pickImageFromDisk. Both of those are created on every
 * composition before the branches, so they are ready whenever a flag turns true.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.AnimatedColumn
import com.gallerex.sdk.presentation.common.composable.AspectRatioRestrictedContentPlaceholder
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.common.composable.TintedImage
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.disk.pickImageFromDisk
import com.gallerex.sdk.presentation.common.utils.PermissionUtils
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * File access permission screen. Once access is granted, the picked image is loaded and the stage
 * goes on to its quality check.
 */
object PermissionDiskView {
    /**
     * OptIn is required because rememberMultiplePermissionsState belongs to the Accompanist API
     * marked ExperimentalPermissionsApi.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun permissionDiskScreenView() {
        val viewModel: FilePermissionViewModel = viewModel()
        // Keyed on Unit, so only the block from the first composition runs; the
        // FilePermissionEventLogger built on each later recomposition is ignored.
        LaunchedEffect(Unit, FilePermissionEventLogger(viewModel))
        // The list holds a single permission, so allPermissionsGranted is true exactly when that
        // one permission is granted.
        val permissionsState = rememberMultiplePermissionsState(listOf(PermissionUtils.getMediaPermission()))
        // collectAsState makes each flag change recompose this function, which is what adds or
        // drops the effects under the two if blocks.
        val allPermissionsGranted = viewModel.allPermissionsGrantedState.collectAsState()
        val permissionDenied = viewModel.permissionDeniedState.collectAsState()
        val launcher = pickImageFromDisk(DiskImageLoadCallback(viewModel))
        val viewState = viewModel.uiStateHolder.value
        UserActionScreen(
            title = stringResource(R.string.cc_permission_screen_title),
            onBack = FilePermissionBackButtonReference(viewModel),
            topContent = DiskViewLambda8,
            content = DiskViewLambda7,
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_permission_document_main_action_button_text),
                onClick = PermissionRequestLambda(viewModel, permissionsState)
            ),
            secondaryButtonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_permission_secondary_action_button_text),
                onClick = FileNavigationStackClearer(viewModel)
            ),
            bottomBarLogo = viewState.bottomBarLogo,
            isWhiteLabeled = viewState.isWhiteLabeled
        )
        // Keyed on the grant status, this effect runs on the first composition and again each time
        // the status flips, for example from false to true after the system dialog. Each restart
        // cancels the previous run.
        LaunchedEffect(permissionsState.allPermissionsGranted, PermissionGrantedLauncher(permissionsState, viewModel))
        // The effect exists only while the flag is true; a switch to false removes and cancels it,
        // and a later true starts a fresh run.
        if (permissionDenied.value) {
            LaunchedEffect(Unit, PermissionRequestLaunchSuspend(permissionsState, viewModel))
        }
        // Same pattern as the denied branch, with the picker launcher passed in instead of the
        // permission state.
        if (allPermissionsGranted.value) {
            LaunchedEffect(Unit, PermissionLauncherSuspend(launcher, viewModel))
        }
    }

    /**
     * Shows the info items in a fixed order.
     */
    @Composable
    fun InfoSection() {
        AnimatedColumn(
            content = listOf(
                {
                    InfoItemView(
                        iconLayerItems = listOf(IconLayerItem(R.drawable.permission_document_info_item_icon, null)),
                        descriptionText = stringResource(R.string.cc_permission_item_document_info_text)
                    )
                },
                {
                    InfoItemView(
                        iconLayerItems = listOf(IconLayerItem(R.drawable.common_user_alert_info_item_icon, null)),
                        descriptionText = stringResource(R.string.cc_permission_item_document_notice_info_text)
                    )
                }
            )
        )
    }

    /**
     * Renders the document image inside the big image placeholder.
     */
    @Composable
    fun MainImage() {
        AspectRatioRestrictedContentPlaceholder {
            TintedImage(
                modifier = Modifier.fillMaxHeight().aspectRatio(1f),
                iconRes = R.drawable.common_document_main_image,
                contentDescriptionRes = R.string.cc_permission_document_main_image_content_description
            )
        }
    }
}
