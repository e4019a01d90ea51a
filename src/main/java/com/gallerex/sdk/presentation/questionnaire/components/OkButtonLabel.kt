/*
 * Supplies the OK button's label as a reusable composable object that takes a RowScope, so it can
 * be passed wherever a button content slot is expected.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.ThemeColors2

object OkButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The scope argument is unused; the text comes from a string resource and uses the theme's
        // button text color.
        Text(
            text = stringResource(R.string.cc_questionnaire_ok),
            color = ThemeColors2.themeColors(MaterialTheme).buttonTextColor,
        )
    }
}
