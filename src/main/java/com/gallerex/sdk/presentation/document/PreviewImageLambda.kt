/*
 * Column-scoped composable body that shows the bitmap held in the shared state through
 * mainImageHolder. It draws nothing when the state has no data or the data has no bitmap. It uses
 * the same skip check and trace wrapping as CheckerFrameLambda, and its trace id matches the key
 * CheckerScreenLambda gives this slot.
 */
package com.gallerex.sdk.presentation.document

import android.graphics.Bitmap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.scanner.ScannerQualityCheckerData

class PreviewImageLambda(
    @JvmField val state: BaseSdkViewState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked changed bits equal 16 and the composer is skipping, the group is skipped
        // and the image is not drawn again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1006530112,
                    changed,
                    -1,
                    "com.gallerex.sdk.presentation.document.ComposableSingletons\$DocumentQualityCheckerViewKt.lambda-3.<anonymous>.<anonymous> (DocumentQualityCheckerView.kt:376)",
                )
            }
            // Null data gives a null bitmap, and nothing is drawn. Non-null data of any other type
            // throws ClassCastException at this cast.
            val data = state.data as ScannerQualityCheckerData?
            val bitmap: Bitmap? = data?.bitmap
            if (bitmap != null) {
                // The callback argument is EmptyUnitLambda2, whose invoke does nothing.
                mainImageHolder(bitmap, EmptyUnitLambda2.INSTANCE, composer, 56)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
