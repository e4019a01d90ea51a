package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreenView

/**
 * Builds the screen with callbacks that do nothing, so close and both buttons have no effect. No
 * extra info content is shown.
 */
internal val ScreenTitleLambda12: @Composable () -> Unit = {
    UserActionScreenView(
        screenTitleText = stringResource(R.string.cc_permission_screen_title),
        onClose = EmptyCallbackLambda11,
        disk = DiskViewLambda7,
        imageContent = DiskViewLambda8,
        primaryActionButton = ButtonSettings(
            text2 = stringResource(R.string.cc_permission_document_main_action_button_text),
            onClick = EmptyCallbackLambda9
        ),
        secondaryActionButton = ButtonSettings(
            text2 = stringResource(R.string.cc_permission_secondary_action_button_text),
            onClick = EmptyCallbackLambda10
        ),
        infoContent = EmptyContent
    )
}
