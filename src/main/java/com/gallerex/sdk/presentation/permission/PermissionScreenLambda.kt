package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

internal object PermissionScreenLambda {
    private val instance = @Composable {
        // This is a fixed layout: both buttons and the back action do nothing, the action slots
        // take lambda7 and lambda8 from PermissionComposableSingletons, and the content slot is
        // EmptyContent.
        UserActionScreen(
            screenTitle = stringResource(id = R.string.cc_permission_screen_title),
            primaryAction = ButtonSettings(
                buttonText = stringResource(id = R.string.cc_permission_camera_main_action_button_text),
                onClick = {}
            ),
            secondaryAction = ButtonSettings(
                buttonText = stringResource(id = R.string.cc_permission_secondary_action_button_text),
                onClick = {}
            ),
            actionSlotOne = PermissionComposableSingletons.lambda7,
            actionSlotTwo = PermissionComposableSingletons.lambda8,
            backButtonAction = {},
            contentSlot = EmptyContent
        )
    }
}
