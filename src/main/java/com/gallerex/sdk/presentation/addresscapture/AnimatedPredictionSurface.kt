/*
 * Draws address predictions as a scrolling list on an elevated, rounded surface, with one
 * clickable row per prediction. Tapping a row passes that prediction's place id to fetchPlace2 on
 * the view model. Spaced dividers separate the rows, and the last row gets only trailing space.
 * Because it is an AnimatedVisibilityScope extension, it can only be called from inside animated
 * visibility content.
 */
package com.gallerex.sdk.presentation.addresscapture

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.addresscapture.viewmodel.AddressCaptureViewModel2
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp
import com.gallerex.sdk.presentation.theme.appTypography
import com.gallerex.sdk.presentation.theme.themeColors
import com.google.android.libraries.places.api.model.AutocompletePrediction

@Composable
internal fun AnimatedVisibilityScope.AnimatedPredictionSurface(
    predictionsState: State<List<AutocompletePrediction>>,
    viewModel: AddressCaptureViewModel2
) {
    Surface(
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.themeColors.dropdownBackground,
        elevation = 4.dp
    ) {
        LazyColumn {
            // Reading predictionsState.value here makes the list recompose whenever the state
            // holds a new list.
            itemsIndexed(predictionsState.value) { index, prediction ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            viewModel.fetchPlace2(prediction.placeId)

                        }
                        .defaultMinSize(minHeight = 56.dp)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Passing null as the style gives the full prediction text with no
                    // highlighting of matched characters.
                    Text(
                        text = prediction.getFullText(null)
                            .toString(),
                        modifier = Modifier.weight(1.0f),
                        color = MaterialTheme.themeColors.dropdownText,
                        style = MaterialTheme.appTypography.textStyle
                    )
                }
                // With three predictions, indices 0 and 1 each get a divider framed by 4 dp
                // spacers, and index 2, the lastIndex, gets a single spacer, so n items produce n
                // minus 1 dividers.
                if (index < predictionsState.value.lastIndex) {
                    SpacerVertical4Dp()
                    Divider(thickness = 0.5.dp, color = MaterialTheme.themeColors.divider)
                    SpacerVertical4Dp()
                } else {
                    SpacerVertical4Dp()
                }
            }
        }
    }
}
