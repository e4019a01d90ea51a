/*
 * Shows the microphone permission screen in the same UserActionScreen shape as the camera screen,
 * but with no effect and no remember. The back and button callbacks are therefore evaluated again
 * on every recomposition. The top and content slots run PermissionViewLambda2 and
 * PermissionViewLambda1 rather than calling MainImage and InfoSection directly. The view model's
 * state supplies only the logo and the white-label flag.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.AspectRatioRestrictedContentPlaceholder
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.common.composable.TintedImage
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

/**
 * Microphone permission screen for the selfie video stage.
 */
object PermissionMicView {
    @Composable
    fun PermissionMicScreenView() {
        // A PermissionViewModel from the nearest ViewModelStoreOwner; the camera and file screens
        // each use their own view model type.
        val viewModel: PermissionViewModel = viewModel()
        val viewState = viewModel.uiStateHolder.value
        // Every callback wraps the same view model, which is the only state the three actions
        // share.
        UserActionScreen(
            title = stringResource(R.string.cc_permission_screen_title),
            onBack = BackButtonFunctionReference(viewModel),
            topContent = { with(PermissionViewLambda2) { it.Invoke() } },
            content = { with(PermissionViewLambda1) { it.Invoke() } },
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_permission_mic_main_action_button_text),
                onClick = SelfieVideoNavigator(viewModel)
            ),
            secondaryButtonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_permission_secondary_action_button_text),
                onClick = ResetNavigationAction(viewModel)
            ),
            bottomBarLogo = viewState.bottomBarLogo,
            isWhiteLabeled = viewState.isWhiteLabeled
        )
    }

    /**
     * The two info items about the microphone permission.
     */
    @Composable
    fun InfoSection() {
        // The two items are emitted straight into the caller's layout, with no AnimatedColumn or
        // spacer as in the other permission screens.
        InfoItemView(
            iconLayerItems = listOf(IconLayerItem(R.drawable.common_microphone_icon, null)),
            descriptionText = stringResource(R.string.cc_permission_item_mic_info_text)
        )
        InfoItemView(
            iconLayerItems = listOf(IconLayerItem(R.drawable.common_user_alert_info_item_icon, null)),
            descriptionText = stringResource(R.string.cc_permission_item_mic_notice_info_text)
        )
    }

    /**
     * Renders the microphone image inside the big image placeholder.
     */
    @Composable
    fun MainImage() {
        AspectRatioRestrictedContentPlaceholder {
            // fillMaxHeight followed by aspectRatio(1f) gives a square whose side equals the
            // placeholder's height.
            TintedImage(
                modifier = Modifier.fillMaxHeight().aspectRatio(1f),
                iconRes = R.drawable.permission_mic_main_image,
                contentDescriptionRes = R.string.cc_permission_mic_main_image_content_description
            )
        }
    }
}
