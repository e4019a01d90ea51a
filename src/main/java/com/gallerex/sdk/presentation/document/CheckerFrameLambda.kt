/*
 * Column-scoped composable body that draws topArea for the captured BaseSdkViewState. It skips its
 * group when Compose reports nothing to redo, and it wraps the topArea call in trace events only
 * while tracing is active.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gallerex.sdk.presentation.common.BaseSdkViewState

class CheckerFrameLambda(
    @JvmField val state: BaseSdkViewState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed bits masked by 0x51 equal 16 and the composer is skipping, the group is
        // skipped and topArea is not called again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This trace id is the same key that CheckerScreenLambda passes to
                // composableLambda for this slot.
                traceEventStart(
                    1797868479,
                    changed,
                    -1,
                    "com.gallerex.sdk.presentation.document.ComposableSingletons\$DocumentQualityCheckerViewKt.lambda-3.<anonymous>.<anonymous> (DocumentQualityCheckerView.kt:375)",
                )
            }
            topArea(state, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
