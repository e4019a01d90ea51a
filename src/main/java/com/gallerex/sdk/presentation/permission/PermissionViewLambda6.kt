package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

internal data object PermissionViewLambda6 {
    @Composable
    fun Invoke() {
        // Mic permission screen. The gear and both buttons use no-op actions, so tapping them has
        // no effect here. Preview and explanation are the mic screen's main image and info section.
        UserActionScreen(
            title = stringResource(R.string.cc_permission_screen_title),
            onBack = NoOpAction3,
            topContent = { with(PermissionViewLambda5) { it.Invoke() } },
            content = { with(PermissionViewLambda4) { it.Invoke() } },
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_permission_mic_main_action_button_text),
                onClick = NoOpAction1
            ),
            secondaryButtonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_permission_secondary_action_button_text),
                onClick = NoOpAction2
            ),
            bottomBarLogo = EmptyContent
        )
    }
}
