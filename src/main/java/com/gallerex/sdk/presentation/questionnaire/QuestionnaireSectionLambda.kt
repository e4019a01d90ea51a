/*
 * Wraps a call to QuestionnaireGuidanceTopArea with a fixed title and subtitle as a two-argument
 * composable lambda.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class QuestionnaireSectionLambda(val title: String, val subtitle: String, val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Ignores its own int argument and passes the stored flags with the lowest bit set.
     */
    override fun invoke(composer: Composer , compose: Int ): Unit = QuestionnaireGuidanceTopArea(title, subtitle, composer, updateChangedFlags(this.changed or 1))
}
