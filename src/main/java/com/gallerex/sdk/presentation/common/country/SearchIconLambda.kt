/*
 * Composable slot that draws the search drawable with its localized content description; with no
 * modifier given, the Image takes the drawable's own size, and the string resource ties it to the
 * country selector's search field.
 */
package com.gallerex.sdk.presentation.common.country

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R

object SearchIconLambda: @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.search_icon),
            contentDescription = stringResource(R.string.cc_country_selector_search_field_leading_icon_content_description)
        )
    }
}
