/*
 * Draws the search drawable as a leading icon. Its content description comes from string resources
 * and its tint from the SDK theme's icon colour. Because it is private, only this file can use it.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.theme.sdkColors

@Composable
private fun SearchLeadingIcon() {
    Icon(
        painter = painterResource(R.drawable.search_icon),
        contentDescription = stringResource(R.string.cc_country_selector_search_field_leading_icon_content_description),
        tint = MaterialTheme.sdkColors.iconTint,
    )
}
