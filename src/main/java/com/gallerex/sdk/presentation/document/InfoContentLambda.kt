package com.gallerex.sdk.presentation.document

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gallerex.sdk.R
import com.gallerex.sdk.presentation.common.composable.IconLayerItem
import com.gallerex.sdk.presentation.common.composable.InfoItemView
import com.gallerex.sdk.presentation.theme.ThemeColors

/**
 * Draws one check-mark info row whose text comes from textRes.
 */
class InfoContentLambda(
    @JvmField val textRes: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the changed flags report no change and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    22490222,
                    changed,
                    -1,
                    "com.gallerex.sdk.presentation.document.Info.<anonymous> (DocumentQualityCheckerView.kt:256)",
                )
            }
            // Icon layers are drawn in list order. The untinted background comes first, then the
            // checkmark tinted with the theme's infoItemCheckmarkColor.
            InfoItemView(
                null,
                listOf(
                    IconLayerItem(
                        R.drawable.common_check_info_item_icon_background,
                        null,
                    ),
                    IconLayerItem(
                        R.drawable.common_check_info_item_icon_checkmark,
                        ThemeColors.getColor(
                            MaterialTheme,
                            composer,
                            MaterialTheme.`$stable`,
                        ).infoItemCheckmarkColor,
                    ),
                ),
                0,
                getItemCheckInfoText(textRes, composer),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
