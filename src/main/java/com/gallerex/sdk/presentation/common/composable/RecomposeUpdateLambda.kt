/*
 * Calls StageItem with the stored stage, selection, enabled state and modifier. The stored flags
 * get bit 0x01 added through updateChangedFlags, and the call-time int is unused.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class RecomposeUpdateLambda(
    val item: RoadmapStage,
    val selected: Boolean,
    val enabled: Boolean,
    val modifier: Modifier,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        StageItem(item, selected, enabled, modifier, composer, updateChangedFlags(changed or 0x01))
    }
}
