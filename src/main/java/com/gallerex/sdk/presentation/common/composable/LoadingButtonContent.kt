package com.gallerex.sdk.presentation.common.composable

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import com.gallerex.sdk.presentation.theme.appColors
import com.gallerex.sdk.presentation.theme.appTypography

/**
 * Button content that stacks the loading indicator and the text label.
 *
 * This function is called inside a button and allows
 * custom button content instead of default Text.
 *
 * @param scope button content scope
 */
class LoadingButtonContent(
    private val loading: Boolean,
    private val scale: State<Float>,
    private val alpha: State<Float>,
    private val label: String
) : @Composable (RowScope) -> Unit {

    /**
     * Scale and alpha arrive as State and are read only inside graphicsLayer blocks, so animation
     * frames redraw the layer without recomposing the button.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // Both children stay composed and overlap in the centre, so switching between indicator
        // and label never changes the button's size.
        Box(contentAlignment = Alignment.Center) {

            // Loading animation
            LoadingIndicator(
                enabled = loading,
                modifier = Modifier.graphicsLayer { scaleX = scale.value; scaleY = scale.value },
                0.dp
            )

            // The qualified this is required because inside GraphicsLayerScope a bare alpha means
            // the layer's own property.
            Box(
                modifier = Modifier.graphicsLayer { this.alpha = this@LoadingButtonContent.alpha.value },
                contentAlignment = Alignment.TopStart
            ) {

                // Button label
                Text(
                    text = label,
                    color = MaterialTheme.appColors.onPrimary,
                    style = MaterialTheme.appTypography.buttonText,
                    textAlign = TextAlign.Center,

                    )
            }
        }
    }
}
