package com.gallerex.sdk

import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.questionnaire.components.ConditionParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of domain/ as the screens reach them through the use-case locator. */
@RunWith(RobolectricTestRunner::class)
class DomainRulesTest {
    private fun met(condition: String, answers: Map<String, String>) =
        UseCaseLocator.recognizerLazyL.value.evaluateConditionUseCase(answers, ConditionParser.parse(condition))

    @Test
    fun datesAreRealCalendarDaysInDayMonthYear() {
        val dates = UseCaseLocator.recognizerLazyB.value.dateFormatValidator
        assertEquals(true, dates.validate("29/02/2020"))
        assertEquals(false, dates.validate("29/02/1900"))
        assertEquals(false, dates.validate("31/04/2021"))
        assertEquals(false, dates.validate("2021-01-15"))
    }

    /** The visibility rules of questionnaire questions and sections, as the form evaluates them. */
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
