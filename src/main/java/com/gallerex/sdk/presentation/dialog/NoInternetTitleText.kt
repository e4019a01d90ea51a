package com.gallerex.sdk.presentation.dialog

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.themeColors
import com.gallerex.sdk.presentation.theme.themeTypography

/**
 * Helper class for the title [Text] for the [NoInternetConnectionDialog].
 *
 * A class to reference a composable in.
 */
internal class NoInternetTitleText {

    /**
     * The composable of the title [Text] for the [NoInternetConnectionDialog].
     */
    @Composable
    operator fun invoke() {
        // The title uses the header style with textSecondary, while the body uses textPrimary.
        // Keep the two in step when restyling.
        Text(
            stringResource(R.string.cc_no_internet_connection_dialog_title),
            style = MaterialTheme.themeTypography.dialogHeaderText,
            color = MaterialTheme.themeColors.textSecondary,
        )
    }

    /**
     * One shared instance means every caller passes the same reference instead of allocating a new
     * one.
     */
    companion object {

        /**
         * The instance of the composable.
         */
        val instance: NoInternetTitleText = NoInternetTitleText()
    }
}
