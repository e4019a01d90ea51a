/*
 * Renders the outlined dismiss button of the no-internet dialog as a composable held in a class
 * instance, so the presenter and activity travel with it. A click runs a ConnectionLostAction,
 * which reports a connectivity NetworkError through presenter.handleError for the stored activity.
 * A null activity is forwarded as is.
 */
package com.gallerex.sdk.presentation.dialog

import com.gallerex.sdk.R
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.common.composable.roundedClip
import com.gallerex.sdk.presentation.theme.CCTransparent
import com.gallerex.sdk.presentation.theme.themeColors

/**
 * Helper class for the "Dismiss" button within the [NoInternetConnectionDialog].
 *
 * A class to reference a composable in.
 */
internal class DismissButtonContent(val presenter: BaseViewModel,
                                    val activity: Activity?) {

    /**
     * The composable of the dismiss button for the [NoInternetConnectionDialog].
     */
    @Composable
    operator fun invoke() {
        // A new ConnectionLostAction is built on each composition. The zero-width transparent
        // border and transparent background leave only the primary-coloured label drawn. The fixed
        // 56 dp height is shaped by roundedClip.
        OutlinedButton(
            onClick = ConnectionLostAction(presenter, activity),
            modifier = Modifier
                .height(56.dp)
                .then(roundedClip()),
            border = BorderStroke(0.dp, Color.Transparent),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = CCTransparent,
                contentColor = MaterialTheme.themeColors.primary,
            ),
            content = { Text(stringResource(R.string.cc_no_internet_connection_dialog_button_text)) },
        )
    }
}
