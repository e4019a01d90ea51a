/*
 * Shows the document id screen on DocumentGuidanceViewModel. Back runs ViewModelResetAction, the
 * content gets the title and the view model, and the button runs DocumentLoadLauncher.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

/**
 * Asks for the document id; the button submits it and goes on with the document stage.
 */
@Composable
fun DocumentIdScreen(
    title: String = "Confirm Document Id",
    buttonText: String = stringResource(R.string.cc_questionnaire_next)
) {
    val documentGuidanceViewModel: DocumentGuidanceViewModel = viewModel()
    // No logo, loading flag or white-label flag is passed, so UserActionScreen uses its defaults:
    // EmptyContent, false and false.
    UserActionScreen(
        onBack = ViewModelResetAction(documentGuidanceViewModel),
        content = { with(DocumentIdScreenContent(title, documentGuidanceViewModel)) { it.invoke() } },
        buttonSettings = ButtonSettings(buttonText, onClick = DocumentLoadLauncher(documentGuidanceViewModel))
    )
}
