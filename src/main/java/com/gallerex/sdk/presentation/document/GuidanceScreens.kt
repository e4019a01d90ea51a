/*
 * Composes the multi-stage document capture guidance screen from GuidanceViewModel state. The
 * title resource chosen by the view model fills the info text, a main image sits on top, and the
 * back and next buttons return control to the view model through action references. InfoSection is
 * shared with the preview content, and 0 there means that no title is known.
 */
package com.gallerex.sdk.presentation.document

import com.gallerex.sdk.presentation.common.composable.AspectRatioRestrictedContentPlaceholder

import com.gallerex.sdk.presentation.common.composable.SubTitleText

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

object GuidanceScreens {

    @Composable
    fun MultiDocumentStageCaptureGuidanceView() {
        val guidanceViewModel = viewModel<GuidanceViewModel>()
        // Because it is keyed on Unit, the analytics coroutine runs once when the view enters
        // composition and not on each recomposition.
        LaunchedEffect(Unit) {
            GuidanceAnalyticsCoroutine(guidanceViewModel)()
        }
        val state = guidanceViewModel.uiStateHolder.value
        val titleState = state.data as TitleResource?
        UserActionScreen(
            title = stringResource(R.string.cc_multi_stage_document_guidance_title),
            onBack = BackButtonClickReference(guidanceViewModel),
            content = {
                val titleRes = titleState?.resId
                ?: 0
                InfoSection(titleRes)
            },
            topContent = { MainImage() },
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_selfie_video_main_button_next_text),
                onClick = DocumentStageNavigationAction(guidanceViewModel)
            ),
            isWhiteLabeled = state.isWhiteLabeled,
            bottomBarLogo = state.bottomBarLogo
        )
    }

    @Composable
    fun MainImage() {
        AspectRatioRestrictedContentPlaceholder { MainImageLambda() }
    }

    @Composable
    fun InfoSection(titleResId: Int) {
        // 0 means no title was found, for example when there is no previous document type, so the
        // generic default title is used.
        val actualRes = if (titleResId != 0) {
            titleResId
        } else {
            R.string.cc_scanner_quality_checker_item_default_title
        }
        SubTitleText(
            text = String.format(
                stringResource(R.string.cc_multi_stage_document_guidance_body),
                stringResource(actualRes)
            ),
            textAlign = TextAlign.Start
        )
    }
}
