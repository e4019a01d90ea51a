/*
 * Renders the country selection screen: a ScreenView holding the country list, with a clickable
 * row layered at the bottom of a full-size Box. Every user choice leaves through the single
 * countrySelectorCallBack. The list content receives the callback directly, back navigation wraps
 * it in ClearSelectionLambda, and the bottom row sends AlternateCountryState.INSTANCE.
 */
package com.gallerex.sdk.presentation.common.country

import com.gallerex.sdk.presentation.common.composable.CommonBodyText

import com.gallerex.sdk.presentation.common.composable.ScreenView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.R
import com.gallerex.sdk.domain.model.ResourceContent
import com.gallerex.sdk.presentation.theme.appColors

@Composable
internal fun CountrySelectorScreenView(
    isLoading: Boolean,
    bottomBarLogo: ResourceContent,
    isWhiteLabeled: Boolean,
    countrySelectorData: CountrySelectorData?,
    countrySelectorCallBack: (CountryState) -> Unit
) {
    // Nothing is shown until the selector data is available
    if (null == countrySelectorData) {
        return
    }

    val modifier = Modifier.fillMaxSize()
    // BottomCenter alignment pins the CommonBodyText row to the bottom edge, and since it is drawn
    // after ScreenView it sits on top of it.
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        // screenHeightDp is in dp, so the 600 threshold does not depend on density; a 640dp screen
        // with documentType "Passport" gets "Select Passport Country".
        val screenHeight = LocalConfiguration.current.screenHeightDp

        // Short screens always use the generic title
        val title =
            if (screenHeight < 600) {
                stringResource(id = R.string.cc_country_selector_screen_title)
            } else {
                // Only this branch builds the title from documentType; the other two use the same
                // string resource.
                if (countrySelectorData.documentType != null) {
                    "Select ${countrySelectorData.documentType} Country"
                } else {
                    stringResource(id = R.string.cc_country_selector_screen_title)
                }
            }
        ScreenView(
            title,
            bottomBarLogo,
            isWhiteLabeled,
            onBack = ClearSelectionLambda(countrySelectorCallBack),
            loading = isLoading
        ) {
            CountrySelectorContent(countrySelectorData, countrySelectorCallBack)
        }

        // Tapping the bottom row reports that the country is not listed.
        val clickableModifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.appColors.bottomBarBackground)
                .clickable(onClick = { countrySelectorCallBack(AlternateCountryState.INSTANCE) })

        // Padding comes after clickable and background, so the 16dp inset lies inside the
        // coloured, tappable area.
        CommonBodyText(
            clickableModifier.padding(horizontal = 16.dp, vertical = 16.dp),
            stringResource(id = R.string.cc_country_selector_bottom_button_title_text)
        )
    }
}
