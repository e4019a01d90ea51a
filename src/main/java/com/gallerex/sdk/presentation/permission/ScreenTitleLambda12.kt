/*
 * Builds the permission screen on UserActionScreen. The top slot gets the disk info section and
 * the content slot gets the disk main image. There is a primary and a secondary labelled button,
 * and no bottom bar logo.
 */
package com.gallerex.sdk.presentation.permission

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

/**
 * The title and both button labels are resolved with stringResource. Back and the two buttons each
 * get their own empty callback object, so invoking any of them has no effect.
 */
internal val ScreenTitleLambda12: @Composable () -> Unit = {
    UserActionScreen(
        title = stringResource(R.string.cc_permission_screen_title),
        onBack = EmptyCallbackLambda11,
        topContent = DiskViewLambda7,
        content = DiskViewLambda8,
        buttonSettings = ButtonSettings(
            buttonText = stringResource(R.string.cc_permission_document_main_action_button_text),
            onClick = EmptyCallbackLambda9
        ),
        secondaryButtonSettings = ButtonSettings(
            buttonText = stringResource(R.string.cc_permission_secondary_action_button_text),
            onClick = EmptyCallbackLambda10
        ),
        bottomBarLogo = EmptyContent
    )
}
