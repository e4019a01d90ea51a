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
        // Dismiss and the primary button are no-ops here; top and bottom content are the complete
        // screen's middle and bottom sections, and the layout is not expanded.
        UserActionScreen(
            onBack = EmptyDismissLambda,
            bottomBarLogo = EmptyContent,
            buttonSettings = ButtonSettings(
                buttonText = stringResource(R.string.cc_verification_complete_main_action_button_text),
                onClick = EmptyClickLambda,
            ),
            secondaryButtonSettings = null,
            topContent = { with(CompleteScreenMiddleLambda) { it.invoke() } },
            content = { with(CompleteScreenBottomLambda) { it.invoke() } },
            isExpanded = false,
        )
    }
}
