/*
 * Composable that builds the capture guidance screen with UserActionScreen. The title and button
 * text come from string resources, and the positional slots are filled with the shared no-op and
 * column lambdas.
 */
package com.gallerex.sdk.presentation.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

internal val SelfieVideoGuidanceScreenContentLambda: @Composable () -> Unit = {
  UserActionScreen(
    stringResource(R.string.cc_selfie_video_capture_guidance_screen_title),
    EmptyUnitLambda2,
    SelfieVideoGuidanceActionLambda4,
    SelfieVideoGuidanceActionLambda5,
    buttonSettings = ButtonSettings(
      buttonText = stringResource(R.string.cc_selfie_capture_guidance_main_action_button_text),
      onClick = EmptyUnitLambda1,
    ),
    bottomBarLogo = EmptyContent,
  )
}
