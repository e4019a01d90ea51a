/*
 * Renders one roadmap stage as a row: a 48dp column holding a numbered step indicator with a
 * drawing lambda behind it, then the stage title and an optional subtitle. Pixel sizes come from
 * the current density, and both the semantics lambda and the drawing lambda are remembered, so
 * they are rebuilt only when their inputs change. A non-blank subtitle switches the layout from
 * centered to top alignment.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gallerex.sdk.presentation.theme.appTypography
import com.gallerex.sdk.presentation.theme.themeColors

@Composable
internal fun StageItem(
    stage: RoadmapStage,
    hasStartInset: Boolean,
    hasEndInset: Boolean,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val borderColor = MaterialTheme.themeColors.stepLine
    // Converted to pixels because the drawing lambda takes pixel values; at density 3 this 1dp
    // stroke becomes 3px.
    val strokeWidth = with(density) { 1.dp.toPx() }
    val startInset = with(density) { 16.dp.toPx() }
    val hasSubTitle = !stage.subTitle.isNullOrBlank()

    // Rebuilt only when the stage changes; applied with mergeDescendants at the row so the step is
    // exposed as one accessibility element.
    val stepSemanticsDescription = remember(stage) { StepContentDescription(stage) }
    val drawsVerticalBetweenStartAndEndLine =
        remember(
            hasStartInset,
            startInset,
            hasEndInset,
            borderColor,
            strokeWidth,
        ) {
            // Keyed on every value it receives, so a theme color or density change yields a new
            // lambda; the color is passed as its packed bits converted to Long.
            DrawLineBehindLambda(
                hasStartInset = hasStartInset,
                startInset = startInset,
                hasEndInset = hasEndInset,
                color = borderColor.value.toLong(),
                strokeWidth = strokeWidth,
            )
        }

    Row(
        modifier.fillMaxWidth().semantics(mergeDescendants = true, properties = stepSemanticsDescription),
        verticalAlignment = if (hasSubTitle) Alignment.Top else Alignment.CenterVertically
    ) {
        Box(
            modifier =
                Modifier.width(48.dp).fillMaxHeight().drawBehind(
                    drawsVerticalBetweenStartAndEndLine,
                ).padding(
                    top = 12.dp,
                    bottom = 12.dp,
                ),
            contentAlignment = if (hasSubTitle) Alignment.TopCenter else Alignment.Center
        ) {
            // index is zero-based, so the stage at index 0 shows step 1.
            StepIndicator(stage.index + 1, stage.complete)
        }
        Spacer(Modifier.width(8.dp))
        Column(
            Modifier.fillMaxHeight().padding(top = 12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                stage.title,
                color = MaterialTheme.themeColors.textPrimary,
                style = MaterialTheme.appTypography.title,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            if (hasSubTitle) {
                // The !! holds because hasSubTitle already excluded null and blank text; unlike
                // the title, overflow past two lines is clipped rather than ellipsized.
                Text(
                    stage.subTitle!!,
                    color = MaterialTheme.themeColors.textSecondary,
                    style = MaterialTheme.appTypography.body.copy(
                        fontSize = 12.sp
                    ),
                    maxLines = 2
                )
            }
        }
    }
}
