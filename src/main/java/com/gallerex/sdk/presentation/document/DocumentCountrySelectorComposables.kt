/*
 * Renders the document country selection screen from the country view model's UI state. Analytics
 * start once, when the screen first enters composition. On each recomposition the state is read
 * again. If it has data and no error, the shared country selector is shown, with its callback
 * bound to the same view model. Otherwise the error message is shown centred on the screen.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.presentation.common.country.CountrySelectorScreenView
import com.gallerex.sdk.presentation.common.country.CountrySelectorData
import com.gallerex.sdk.presentation.theme.appColors
import com.gallerex.sdk.presentation.theme.appTypography

/**
 * Shows the country selector for the document, or the error message when the countries could not be loaded.
 */
@Composable
public fun DocumentCountrySelectorView() {
    val vm = viewModel<DocumentCountryViewModel>()

    // Keying the effect on Unit starts the analytics only once while the screen stays in
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) { CountrySelectAnalytics(vm)() }

    val state = vm.uiStateHolder.value

    // An error takes priority over data. While data is still null and there is no error, nothing
    // is drawn.
    if (state.error == null && state.data != null) {
        CountrySelectorScreenView(
            isLoading = state.isLoading,
            bottomBarLogo = state.bottomBarLogo,
            isWhiteLabeled = state.isWhiteLabeled,
            countrySelectorData = state.data as CountrySelectorData,
            countrySelectorCallBack = CountrySelectorCallback(vm)
        )
    } else {
        state.error?.let { error ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fixed 280 dp width wraps long messages into a narrow centred block.
                    Text(
                        text = error.message,
                        modifier = Modifier.width(280.dp),
                        color = MaterialTheme.appColors().textColor,
                        // Font size that ignores the system font scale
                        fontSize = with(LocalDensity.current) {
                            // Dividing by fontScale cancels the user's scaling. For example, 16.sp
                            // at scale 1.3 becomes about 12.3.sp, which is then scaled back to 16.
                            MaterialTheme.appTypography().textStyle.fontSize / fontScale
                        },
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.appTypography().textStyle
                    )
                }
            }
        }
    }
}
