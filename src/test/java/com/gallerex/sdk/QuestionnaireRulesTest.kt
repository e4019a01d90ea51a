package com.gallerex.sdk

import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.questionnaire.components.ConditionParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The visibility rules of questionnaire questions and sections, as the form evaluates them. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireRulesTest {
    private fun met(condition: String, answers: Map<String, String>) =
        UseCaseLocator.recognizerLazyL.value.evaluateConditionUseCase(answers, ConditionParser.parse(condition))

    @Test
    fun conditionsOnAnswers() {
        // the sample questionnaire's own condition
        val named = """section1.q2 != null || section1.q2 != """""
        assertEquals(true, met(named, mapOf("section1.q2" to "Ann")))
        assertEquals(false, met(named, emptyMap()))
        // numbers compare as numbers, && binds all parts
        assertEquals(true, met("s.age > 9 && s.job contains dev", mapOf("s.age" to "10", "s.job" to "a developer")))
        assertEquals(false, met("s.age > 9 && s.job contains dev", mapOf("s.age" to "ten", "s.job" to "a developer")))
        assertThrows(IllegalArgumentException::class.java) { ConditionParser.parse("just words") }
    }
}
