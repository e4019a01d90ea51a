/*
 * Draws a clickable card row from stored arguments when invoked: an optional icon followed by a
 * text column with an uppercased title and a subtitle, either of which may be absent. A
 * LaunchedEffect keyed on visibleState.value hands that state to BlinkStateCoroutine. The row's
 * intrinsic-minimum height lets the icon column center itself against the text.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.presentation.common.utils.CCDesign
import com.gallerex.sdk.presentation.common.utils.DisplayMetricsUtils
import com.gallerex.sdk.presentation.common.utils.SpacingSize
import java.util.Locale

class CardViewContent(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
	private val padding: Dp,
    private val visibleState: MutableState<Boolean>,

    private val icon: Painter?,
    private val contentDescription: String?,
    private val iconTint: ColorFilter?,
    private val title: String?,
    private val subtitle: String?,
    private val titleFontSize: TextAlign,
    private val	titleColor: Color,
    private val titleMaxLines: Int,
    private val subtitleFontSize: TextAlign,
    private val subtitleColor: Color,
    private val subtitleMaxLines: Int
) {
    @Composable
    operator fun invoke() {
        // The effect is keyed on the state's current value, so its coroutine is cancelled and
        // relaunched each time that value changes.
        LaunchedEffect(visibleState.value) {
            BlinkStateCoroutine(visibleState)
        }
        // Clickable comes before padding, so the padded margin also takes taps, and with enabled
        // false taps are ignored. IntrinsicSize.Min gives the row a definite height for the
        // children's fillMaxHeight to match.
        Row(
			modifier = Modifier
				.clickable(enabled = enabled, onClick = { onClick() })
				.height(IntrinsicSize.Min)
				.padding(padding),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // With a null icon, neither the icon column nor the spacer after it is emitted, so the
            // text starts at the row padding plus the text column's 8.dp.
            if (icon != null) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = icon,
                        contentDescription = contentDescription,
                        colorFilter = iconTint,
                    )
                }
                CCDesign.CCSpacer(SpacingSize.Large) // Add space after the icon
            }
            // This column is measured after the icon, so it fills the width left in the row.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.Start,
            ) {
                if (title != null) {
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Locale.ROOT keeps uppercasing independent of the device locale. Under a
                        // Turkish locale "i" would become "İ", but here it gives "I".
                        // titleFontSize holds a TextAlign and is passed positionally.
                        CardHeaderText(
							title.uppercase(Locale.ROOT),
							titleFontSize,
							titleColor,
							titleMaxLines
						)
                    }
                }

                // The extra-small gap appears only when both texts are present, so a lone title or
                // subtitle has no stray space.
                if (title != null && subtitle != null) {
                    CCDesign.CCSpacer(SpacingSize.ExtraSmall)
                }

                if (subtitle != null) {
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
						// subtitleFontSize, a TextAlign, fills textAlign. Boldness follows what
						// isLargeTextEnabled reports for the current composer.
						CardDescriptionText(
							text = subtitle,
							textAlign = subtitleFontSize,
							color = subtitleColor,
							maxLines = subtitleMaxLines,
							isBold = DisplayMetricsUtils.isLargeTextEnabled(currentComposer),
						)
                    }
                }
            }
        }
    }
}
