package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.navigation.StageNavigator
import kotlin.jvm.internal.Ref

internal class ClearStateLambda(
    private val state: Ref.ObjectRef<List<StageParser>>
): Function0<Unit> {
    /**
     * Marks guidance as shown, then clears the parsed stage list.
     */
    override fun invoke() {
        StageNavigator.isGuidanceShown = true
        state.element = emptyList()
    }
}
