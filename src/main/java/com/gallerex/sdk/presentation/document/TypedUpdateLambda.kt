/*
 * Restart callback that re-invokes localCheckingError with the captured recognizer state and the
 * nullable title resource. It passes the captured flags with the lowest bit set through
 * updateChangedFlags and ignores the changed argument.
 */
package com.gallerex.sdk.presentation.document

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.gallerex.sdk.domain.analyzer.recognizer.RecognizerState

class TypedUpdateLambda(
    @JvmField val recognizer: RecognizerState,
    @JvmField val titleRes: Int?,
    @JvmField val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        localCheckingError(recognizer, titleRes, composer, updateChangedFlags(flags or 1))
    }
}
