package com.gallerex.sdk.presentation.complete

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.EmptyContent
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.UserActionScreen

object CompleteButtonLambda {
    @Composable
    operator fun invoke() {
        // Dismiss and the primary button are no-ops here; top and bottom content come from
        // CompleteComposables, and the layout does not fill the height.
        UserActionScreen(
            onDismiss = EmptyDismissLambda,
            imageSection = EmptyContent,
            primaryButtonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_verification_complete_main_action_button_text),
                onClick = EmptyClickLambda,
            ),
            infoSection = null,
            topContent = CompleteComposables.secondLambda,
            bottomContent = CompleteComposables.thirdLambda,
            fillHeight = false,
        )
    }
}
