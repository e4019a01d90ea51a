package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

internal object PermissionScreenLambda {
    private val instance = @Composable {
        // This is a fixed layout: both buttons and the back action do nothing, the content slots
        // take the camera permission's main image and info section, and the bottom-bar logo is
        // EmptyContent.
        UserActionScreen(
            title = stringResource(id = R.string.cc_permission_screen_title),
            buttonSettings = ButtonSettings(
                buttonText = stringResource(id = R.string.cc_permission_camera_main_action_button_text),
                onClick = {}
            ),
            secondaryButtonSettings = ButtonSettings(
                buttonText = stringResource(id = R.string.cc_permission_secondary_action_button_text),
                onClick = {}
            ),
            topContent = { PermissionCameraView.MainImage() },
            content = { PermissionCameraView.InfoSection() },
            onBack = {},
            bottomBarLogo = EmptyContent
        )
    }
}
