/*
 * Builds the camera permission screen from the shared UserActionScreen layout, with this object's
 * MainImage and InfoSection filling the top and content slots. The back action and both button
 * actions are small objects wrapped around one view model. Each callback, and the effect block, is
 * created inside remember keyed on that view model. Recompositions therefore hand UserActionScreen
 * the same objects unless the view model itself changes. The view model's current state supplies
 * only the bottom bar logo and the white-label flag.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

/**
 * Camera permission screen and its static sections.
 */
object PermissionCameraView {
    @Composable
    fun PermissionCameraScreenView() {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so it outlives
        // recomposition and serves as the key for every remember below.
        val viewModel: CameraPermissionViewModel = viewModel()
        // The Unit key makes the effect start once when the screen enters composition and cancel
        // when it leaves; the remembered logger is the effect's suspend block, not a key that
        // restarts it.
        LaunchedEffect(Unit, remember(viewModel) { CameraPermissionEventLogger(viewModel) })
        val viewState = viewModel.uiStateHolder.value
        UserActionScreen(
            title = stringResource(R.string.cc_permission_screen_title),
            onBack = remember(viewModel) { CameraPermissionBackButtonReference(viewModel) },
            topContent = { MainImage() },
            content = { InfoSection() },
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_permission_camera_main_action_button_text),
                onClick = remember(viewModel) { PermissionStageNavigator(viewModel) }
            ),
            secondaryButtonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_permission_secondary_action_button_text),
                onClick = remember(viewModel) { NavigationStackClearer(viewModel) }
            ),
            bottomBarLogo = viewState.bottomBarLogo,
            isWhiteLabeled = viewState.isWhiteLabeled
        )
    }

    /**
     * Shows the info items in a fixed order.
     */
    @Composable
    fun InfoSection() {
        // Each list entry is one composable lambda, so a new item means a new lambda in this list;
        // the camera text stays above the notice text.
        AnimatedColumn(
            content = listOf(
                {
                    InfoItemView(
                        iconLayerItems = listOf(IconLayerItem(R.drawable.permission_camera_info_item_icon, null)),
                        descriptionText = stringResource(R.string.cc_permission_item_camera_info_text)
                    )
                },
                {
                    InfoItemView(
                        iconLayerItems = listOf(IconLayerItem(R.drawable.common_user_alert_info_item_icon, null)),
                        descriptionText = stringResource(R.string.cc_permission_item_camera_notice_info_text)
                    )
                }
            )
        )
    }

    /**
     * Renders the camera image inside the big image placeholder.
     */
    @Composable
    fun MainImage() {
        AspectRatioRestrictedContentPlaceholder {
            // fillMaxHeight comes first, so aspectRatio(1f) derives the width from the filled
            // height: a placeholder 200dp tall gives a 200dp square image.
            TintedImage(
                modifier = Modifier.fillMaxHeight().aspectRatio(1f),
                iconRes = R.drawable.permission_camera_main_image,
                contentDescriptionRes = R.string.cc_permission_camera_main_image_content_description
            )
        }
    }
}
