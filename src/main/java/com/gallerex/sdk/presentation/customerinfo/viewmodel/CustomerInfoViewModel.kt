/*
 * Holds the customer-info form state: answers keyed by field path, a validity flag per path paired
 * with an index, the phone country code, question visibility and an error message. Construction
 * decodes navigation data from the saved state, builds a questionnaire from it and hands it to
 * updateUiState. It then records an analytics event and a timestamp. Edits go through
 * updateAnswer, which stores the answer and then stores isInputInvalid's result, so a true
 * validity flag means the input fails. evaluateVisibility reads the current answers, and
 * filterVisibleQuestions reads visibilityMap to decide which questions are shown.
 */
package com.gallerex.sdk.presentation.customerinfo.viewmodel

import com.gallerex.sdk.R
import com.gallerex.sdk.SdkContextHolder
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.service.AnalyticsEvent
import com.gallerex.sdk.data.remote.model.response.ComponentFormat
import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.data.remote.model.response.QuestionItemComponentFormat
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.navigation.CustomerInfoNavigationData
import com.gallerex.sdk.navigation.NavDataDecoder
import com.gallerex.sdk.presentation.addresscapture.TimestampRecorder
import com.gallerex.sdk.presentation.common.BaseViewModel
import com.gallerex.sdk.presentation.questionnaire.components.ConditionParser
import com.gallerex.sdk.utils.getDeviceCountryPhoneCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CustomerInfoViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(
    savedStateHandle
) {
    /**
     * Each write assigns a fresh map copy, because assigning the same mutated instance would
     * compare equal and the StateFlow would not emit.
     */
    val answers = MutableStateFlow<Map<String, String>>(mutableMapOf())
    val answersFlow = answers.asStateFlow()

    /**
     * Maps a field path to a pair of (index, flag), where a true flag means the value failed
     * validation.
     */
    val validity = MutableStateFlow<Map<String, Pair<Int, Boolean>>>(mutableMapOf())
    val validityFlow = validity.asStateFlow()

    // Country calling code, prepended to phone answers during validation
    val countryCode = MutableStateFlow(getDeviceCountryPhoneCode())
    val countryCodeFlow = countryCode.asStateFlow()

    // Visibility per question key and the questions currently shown
    val visibilityMap = mutableStateMapOf<String, Boolean>()
    /**
     * This list is rebuilt wholesale by filterVisibleQuestions.
     */
    val visibleQuestions = mutableStateListOf<QuestionItem>()

    // Error Message
    val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageFlow = errorMessage.asStateFlow()

    fun setAnswer(id: String, value: String) {
        answers.value = HashMap(answers.value).apply {
            // A whitespace-only value removes the key, so "  " is treated the same as no answer.
            if (value.trim().isEmpty()) remove(id) else put(id, value)
        }
    }

    fun setValidity(id: String, newValue: Boolean, index: Int? = null) {
        validity.value = HashMap(validity.value).apply {
            val existing = this[id]
            if (existing != null) {
                // An omitted index keeps the stored index.
                this[id] = existing.copy(index ?: existing.first, newValue)
            } else {
                // A new entry without an index gets index 0, so setValidity("a", true) stores 0 to
                // true.
                this[id] = (index ?: 0) to newValue
            }
        }
    }

    fun updateAnswer(newValue: String, question: QuestionItem, path: String, index: Int) {
        setAnswer(path, newValue)
        val format = question.component.format
        setValidity(
            path,
            if (format != null) {
                // Only PHONE fields receive the country code, and every other format is checked
                // with an empty prefix.
                isInputInvalid(
                    format = format,
                    valueToCheck = newValue,
                    required = question.required,
                    countyCode = if (format.type == ComponentFormat.PHONE) countryCode.value else ""
                )
            } else {
                false
            },
            index
        )
    }

    companion object {
        @JvmStatic
        fun isInputInvalid(
            format: QuestionItemComponentFormat,
            valueToCheck: String,
            required: Boolean,
            countyCode: String
        ): Boolean {
            // Optional fields are never invalid, even when they hold a malformed value.
            if (!required) return false

            val validation = format.validation
            return when (format.type) {
                ComponentFormat.EMAIL,
                ComponentFormat.REGEX,
                    -> {
                    // Regex.matches needs the whole trimmed value to match, not just a substring.
                    valueToCheck.trim().isEmpty() ||
                            (validation != null && !Regex(validation).matches(valueToCheck.trim()))
                }

                ComponentFormat.PHONE -> {
                    // The code and number are joined before matching, so "+44" and "7700900123"
                    // are tested as "+447700900123".
                    valueToCheck.trim().isEmpty() || (
                            validation != null &&
                                    !Regex(validation).matches(
                                        countyCode.trim() + valueToCheck.trim()
                                    )
                            )
                }

                ComponentFormat.MAXCHAR -> {
                    Log.d("TAG", "isInputInvalid: $valueToCheck")
                    // Untrimmed length is compared against the numeric validation value,
                    // defaulting to 1000. With validation "10", "hello world!" (12 characters) is
                    // invalid.
                    valueToCheck.trim().isEmpty() || valueToCheck.length > (validation?.toInt() ?: 1000)
                }

                ComponentFormat.MINCHAR -> {
                    // With no validation value, at least 100 characters are required, and
                    // validation "3" rejects "ab".
                    valueToCheck.trim().isEmpty() || valueToCheck.length < (validation?.toInt() ?: 100)
                }

                ComponentFormat.DATE -> {
                    // Dates are checked only by length, so any trimmed value of 7 or more
                    // characters passes without being parsed.
                    valueToCheck.trim().isEmpty() || valueToCheck.trim().length < 7
                }

                ComponentFormat.DATE_TIME -> {
                    // Date-times likewise pass at 15 or more trimmed characters, with no parsing.
                    valueToCheck.trim().isEmpty() || valueToCheck.trim().length < 15
                }

                else -> false
            }
        }
    }

    /**
     * Returns true when there is no constraint or its condition holds for the
     * current answers; false when it does not hold or evaluation fails.
     */
    fun evaluateVisibility(constraint: Constraint?): Boolean {
        if (constraint == null) {
            return true
        }

        return try {
            val strConstraint = constraint.condition

            // The condition is parsed again on every call and evaluated against a snapshot of the
            // answers at that moment.
            val node = ConditionParser.parse(strConstraint)
            val currentAnswers = answers.value
            UseCaseLocator.questionnaireUseCases.value.evaluateCondition(currentAnswers, node)

        } catch (e: Exception) {
            Log.d("Evaluate Visibility", "evaluateVisibility: $e")
            false
        }
    }

    /**
     * Replaces the visible questions with those not marked hidden in [visibilityMap].
     */

    fun filterVisibleQuestions(questions: List<QuestionItem>) {
        // Keys absent from visibilityMap count as visible, and the input order and any duplicates
        // are kept.
        visibleQuestions.clear()

        // keep questions that are not explicitly hidden
        val visibleItems = questions.filter { question ->
            visibilityMap[question.persistenceRule.key] != false
        }

        visibleQuestions.addAll(visibleItems)
    }

    init {
        // The title falls back to a string resource when the navigation data has none, and the
        // questions are built from the same customerInfo.
        val data = NavDataDecoder.getNavData<CustomerInfoNavigationData>(
            savedStateHandle,
            CustomerInfoNavigationData.serializer()
        )
        val customerInfo = data.customerInfo
        val questionnaire = Questionnaire(
            questionnaireId = null, description = null, numberOfSections = null,
            title = customerInfo.title ?: SdkContextHolder.getAppContext().getString(R.string.cc_customer_info_title),
            questions = UseCaseLocator.questionBuilder.value.buildQuestions(customerInfo)
        )
        updateUiState(false, questionnaire)

        trackEvent(AnalyticsEvent.CUSTOMER_INFO_STAGE_MAIN)
        // The timestamp is recorded once per view model construction, under the "CUSTOMER_PROFILE"
        // key.
        TimestampRecorder.recordTimestamp(EventRegistry.entries, "CUSTOMER_PROFILE")
    }
}
