/*
 * Composes the verification-complete screen from its view model's state: a title and subtitle on
 * top, a square image in the middle and one main action button, all inside the shared user-action
 * screen layout. Title and message come from the view model's data when present and otherwise from
 * string resources.
 */
package com.gallerex.sdk.presentation.complete

import com.gallerex.sdk.presentation.common.composable.CommonTitleText
import com.gallerex.sdk.presentation.common.composable.SubTitleText

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.common.composable.TintedImage
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.utils.findActivity

@Composable
fun VerificationCompleteView() {
    // viewModel() returns the instance held by the surrounding owner, so recomposition reuses it
    // and its init block runs only once.
    val viewModel: VerificationCompleteViewModel = viewModel()
    // Keyed on Unit, the effect starts when the screen enters composition and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) { CompletionStageCoroutine(viewModel)() }
    val uiState = viewModel.uiStateHolder.value
    val context = LocalContext.current
    // The resolved activity is handed to the button's click lambda below.
    val activity = context.findActivity()
    val bottomBarLogo = uiState.bottomBarLogo
    val isWhiteLabeled = uiState.isWhiteLabeled
    val buttonSettings = ButtonSettings(
        buttonText = stringResource(R.string.cc_verification_complete_main_action_button_text),
        onClick = CompleteActionLambda(viewModel, activity)
    )
    UserActionScreen(
        onBack = BackButtonFunctionReference(viewModel),
        buttonSettings = buttonSettings,
        topContent = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // A null data value passes through this nullable cast, and InfoSection then shows
                // the default texts.
                InfoSection(uiState.data as VerificationCompleteViewData?)
            }
        },
        content = { MainImage() },
        bottomBarLogo = bottomBarLogo,
        isWhiteLabeled = isWhiteLabeled
    )
}


@Composable
fun MainImage() {
    TintedImage(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f),
        iconRes = R.drawable.verification_complete_main_image,
        contentDescriptionRes = R.string.cc_verification_complete_main_image_content_description,
    )
}

@Composable
fun InfoSection(data: VerificationCompleteViewData?) {
    CommonTitleText(
        modifier = Modifier
            .semantics(properties = CompleteViewSemanticsLambda),
        text = data?.customTitle ?: stringResource(R.string.cc_verification_complete_title)
    )
    SpacerVertical8Dp()
    SubTitleText(
        modifier = Modifier
            .semantics(properties = CompleteInfoSemanticsLambda),
        text = data?.customMessage ?: stringResource(R.string.cc_verification_complete_subtitle),
        textAlign = TextAlign.Center
    )
}
