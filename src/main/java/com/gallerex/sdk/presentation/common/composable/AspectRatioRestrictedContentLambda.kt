/*
 * Content slot for a box with constraints. It composes the wrapped content only while the
 * available width is less than 1.8 times the height. It can skip its body when its change flags
 * allow.
 */
package com.gallerex.sdk.presentation.common.composable

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class AspectRatioRestrictedContentLambda(val content: (Composer, Int) -> Unit) :
    Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
        composer: Composer,
        int: Int,
    ) {
        var dirty = int
        // If the incoming flags have no bits under 0x0e, they are filled from composer.changed on
        // the scope: 0x04 when it changed, 0x02 when not.
        if (dirty and 0x0e == 0) {
            dirty = dirty or if (composer.changed(boxWithConstraintsScope)) 0x04 else 0x02
        }

        // Keeps the previous output only when the masked flags equal 0x12 and the composer reports
        // skipping.
        if (dirty and 0x5b == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1700389582,
                    dirty,
                    -1,
                    "com.gallerex.sdk.presentation.common.composable." +
                        "AspectRatioRestrictedContentPlaceholder.<anonymous> (BigImagePlaceholder.kt:11)"
                )
            }
            // Only show the content when the available area is not too wide for it
            if (boxWithConstraintsScope.maxWidth / boxWithConstraintsScope.maxHeight < 1.8f) {
                // At 360 by 640 dp the ratio is 0.5625 and content shows. At 800 by 400 dp it is
                // 2.0 and nothing is composed.
                content(composer, 0)
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
