@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda for QuestionnaireView. Each re-run uses the captured changed flags, and the Int
 * passed in is ignored.
 */
internal class ScreenRecomposeLambda(private val changed: Int) : Function2<Composer, Int, Unit> {
    // Re-runs the questionnaire view with the forced-recompose bit set in the changed flags
    override fun invoke(composer: Composer, unused: Int) {
        QuestionnaireViews.QuestionnaireView(composer, updateChangedFlags(changed or 1))
    }
}
