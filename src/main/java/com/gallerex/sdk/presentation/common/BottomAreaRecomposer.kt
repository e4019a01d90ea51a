/*
 * Stores the BottomArea arguments and the caller's changed flags, so the Compose runtime can later
 * invoke this two-argument function and run BottomArea again with the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.presentation.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import kotlin.jvm.internal.Lambda

/** Recomposes BottomArea with the arguments it was first called with. */
class BottomAreaRecomposer(topItem: ButtonSettings?, bottomItem: ButtonSettings?, compact: Boolean, changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @JvmField
    val topItem: ButtonSettings?
    @JvmField
    val bottomItem: ButtonSettings?
    @JvmField
    val compact: Boolean
    @JvmField
    val changedFlags: Int

    override fun invoke(composer: Composer, changed: Int) {
        // The saved flags go through updateChangedFlags with the lowest bit set, and the changed
        // value passed to invoke is ignored.
        BottomArea(topItem, bottomItem, compact, composer, updateChangedFlags(changedFlags or 1))
    }

    init {
        this.topItem = topItem
        this.bottomItem = bottomItem
        this.compact = compact
        this.changedFlags = changedFlags
    }
}
