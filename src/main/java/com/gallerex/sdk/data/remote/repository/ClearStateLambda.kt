/*
 * Sets the navigator's global guidance flag, then empties the stage list held in the shared
 * reference.
 */
package com.gallerex.sdk.data.remote.repository

import com.gallerex.sdk.common.data.Stage
import com.gallerex.sdk.navigation.StageNavigator
import kotlin.jvm.internal.Ref

internal class ClearStateLambda(
    private val state: Ref.ObjectRef<List<Stage>>
): Function0<Unit> {
    override fun invoke() {
        StageNavigator.guidanceShown = true
        state.element = emptyList()
    }
}
