package com.gallerex.sdk.presentation.dialog

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.themeColors
import com.gallerex.sdk.presentation.theme.themeTypography

/**
 * Helper class for the body content [Text] for the [NoInternetConnectionDialog].
 *
 * A class to reference a composable in.
 */
internal class NoInternetBodyText {

    /**
     * The composable of the body content [Text] for the [NoInternetConnectionDialog].
     */
    @Composable
    operator fun invoke() {
        // The body uses the body style and textPrimary, which sets it apart from the title's
        // secondary colour.
        Text(
            stringResource(R.string.cc_no_internet_connection_dialog_text),
            style = MaterialTheme.themeTypography.dialogBodyText,
            color = MaterialTheme.themeColors.textPrimary
        )
    }

    /**
     * The class holds no state, so this one object can serve every caller.
     */
    companion object {

        /**
         * The instance of the composable.
         */
        val instance: NoInternetBodyText = NoInternetBodyText()
    }
}
