/*
 * Draws the bottom area as a full-width column with the theme's bottom-area background, calling
 * the Composer directly to open groups and create or reuse layout nodes. invoke either skips, or
 * opens a column node, picks one of three branches from the two ButtonSettings and the compact
 * flag, and then closes everything. Each branch sits in a replaceable group with its own constant
 * key, and every start call has to be matched by an end call in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Density
import com.gallerex.sdk.presentation.ComposeGroupHelper
import com.gallerex.sdk.presentation.DensityHelper
import com.gallerex.sdk.presentation.MeasurePolicyUpdater
import com.gallerex.sdk.presentation.TraceChecker
import com.gallerex.sdk.presentation.ViewConfigurationUpdater
import com.gallerex.sdk.presentation.addresscapture.ColumnMeasurePolicyFactory
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.InfiniteCircularIndicator
import com.gallerex.sdk.presentation.common.composable.LoadingButton
import com.gallerex.sdk.presentation.common.composable.SpacerVertical4Dp
import com.gallerex.sdk.presentation.common.composable.MainActionButton
import com.gallerex.sdk.presentation.common.composable.SecondaryActionButton
import com.gallerex.sdk.presentation.theme.ThemeColors2
import kotlin.jvm.internal.Lambda

/**
 * Column content of the bottom area: the action buttons, or a loading indicator
 * when there are no buttons and the layout is not compact.
 */
@OptIn(InternalComposeApi::class)
class ContentContainer constructor(
    topItem: ButtonSettings?,
    bottomItem: ButtonSettings?,
    compact: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The fields hold the constructor arguments, and invoke only reads them.
     */
    @JvmField
    val topItem: ButtonSettings?
    @JvmField
    val bottomItem: ButtonSettings?
    @JvmField
    val compact: Boolean

    /**
     * The body is skipped when the changed flags and composer.skipping allow it; otherwise the
     * column and its children are emitted, with trace events around the work while tracing runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-596750711, changed, -1, "com.gallerex.sdk.presentation.common.BottomArea.<anonymous> (AnimatedColumnLayout.kt:178)")
            }
            val companion = Modifier
            // The column fills the width and is painted with bottomAreaBackground, taken from the
            // ThemeColors2 colours that are resolved in this composition.
            val modifier: Modifier = companion.fillMaxWidth()
                .background(ThemeColors2.colors(MaterialTheme, composer, MaterialTheme.`$stable`).bottomAreaBackground)
            val top: ButtonSettings? = topItem
            val bottom: ButtonSettings? = bottomItem
            val compactLayout: Boolean = compact
            // This group and the column node opened below stay open through every branch, and only
            // the call after the branches closes them.
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement.Top
            val alignmentCompanion = Alignment.Companion
            val policy = ColumnMeasurePolicyFactory.create(alignmentCompanion, arrangement, composer, 0, -1323940314)
            // Density, layout direction and view configuration come from composition locals and
            // are written onto the new or reused node below.
            val density: Density = composer.consume(LocalDensity)
            val direction = composer.consume(LocalLayoutDirection)
            val configuration = composer.consume(LocalViewConfiguration)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            val materializer = materializerOf(modifier)
            // invalidApplier stops composition when the composer's applier is not an Applier,
            // before any node is created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a node is built with ComposeUiNode's constructor; on
            // recomposition the existing node is used again.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            // Sets the layout direction on the node through the setter that MeasurePolicyUpdater
            // builds from the measure policy and density.
            updater.set(direction, MeasurePolicyUpdater.update(nodeCompanion, updater.composer, policy, updater.composer, density))
            ComposeGroupHelper.materialize(0, materializer,
                ViewConfigurationUpdater.update(nodeCompanion, updater.composer, configuration, composer, composer),
                composer, 2058660585)
            val columnScope = ColumnScopeInstance
            // The three cases work like this: both items null and not compact gives a centred
            // spinner, both null and compact gives an empty group, and any non-null item gives
            // buttons. For example, a non-loading top item plus a bottom item gives main button,
            // spacer, spacer, secondary button, spacer.
            if (top == null && bottom == null) {
                if (!compactLayout) {
                    // Each branch uses its own constant group key, so when the branch changes
                    // between recompositions the old content is replaced, not reused.
                    composer.startReplaceableGroup(-147226897)
                    val boxModifier: Modifier = companion.fillMaxWidth()
                    val contentAlignment: Alignment = alignmentCompanion.Center
                    composer.startReplaceableGroup(733328855)
                    // The box policy centres its child and does not pass the minimum constraints
                    // on to it.
                    val measurePolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer, 6)
                    // DensityHelper's result is cast to Density, and the cast throws if another
                    // type comes back.
                    val boxDensity: Density = DensityHelper.consumeDensity(composer, -1323940314) as Density
                    val boxDirection = composer.consume(LocalLayoutDirection)
                    val boxConfiguration = composer.consume(LocalViewConfiguration)
                    val boxConstructor = nodeCompanion.Constructor
                    val boxMaterializer = materializerOf(boxModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    val boxUpdater = Updater<ComposeUiNode>(composer)
                    boxUpdater.set(boxDirection, MeasurePolicyUpdater.update(nodeCompanion, boxUpdater.composer, measurePolicy, boxUpdater.composer, boxDensity))
                    ComposeGroupHelper.materialize(0, boxMaterializer,
                        ViewConfigurationUpdater.update(nodeCompanion, boxUpdater.composer, boxConfiguration, composer, composer),
                        composer, 2058660585)
                    val boxScope = BoxScopeInstance
                    InfiniteCircularIndicator(null, null, null, null, composer, 0, 15)
                    // These group and node ends have to keep the count and order of the starts
                    // they close, or the composer's groups get out of step.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else {
                    // The compact case still opens and closes a keyed group, which keeps it apart
                    // from the spinner branch even though it emits nothing.
                    composer.startReplaceableGroup(-147002023)
                    composer.endReplaceableGroup()
                }
            } else {
                composer.startReplaceableGroup(-148396682)
                // This inner group surrounds only the top item, and it is opened and closed
                // whether or not top is null.
                composer.startReplaceableGroup(1934876642)
                if (top != null) {
                    // isLoadingButton chooses between LoadingButton, which also receives the
                    // compact flag, and MainActionButton; both fill the width and use the item's
                    // text, enabled state and click handler.
                    if (top.isLoadingButton) {
                        composer.startReplaceableGroup(-712420355)
                        val buttonModifier: Modifier = companion.fillMaxWidth()
                        val enabled = top.enabled
                        LoadingButton(compactLayout, buttonModifier, top.buttonText, enabled, top.onClick, composer, 48)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-712069683)
                        MainActionButton(companion.fillMaxWidth(), top.buttonText, top.enabled, top.onClick, composer, 6, 0)
                        composer.endReplaceableGroup()
                    }
                    // The spacer follows the top button in both cases, so an area with only a top
                    // item ends with a spacer.
                    SpacerVertical4Dp(composer, 0)
                }
                composer.endReplaceableGroup()
                if (bottom != null) {
                    // The secondary button has a spacer above and below it, so with a top item as
                    // well, two spacers separate the buttons.
                    SpacerVertical4Dp(composer, 0)
                    SecondaryActionButton(companion.fillMaxWidth(), bottom.buttonText, false, bottom.onClick, composer, 6)
                    SpacerVertical4Dp(composer, 0)
                }
                composer.endReplaceableGroup()
            }
            // Closes the column's groups and node, then reports whether tracing is active.
            if (TraceChecker.endGroupsAndCheckTracing(composer)) {
                // Closes the trace section that was opened at the start of invoke.
                traceEventEnd()
            }
        }
    }

    init {
        this.topItem = topItem
        this.bottomItem = bottomItem
        this.compact = compact
    }
}
