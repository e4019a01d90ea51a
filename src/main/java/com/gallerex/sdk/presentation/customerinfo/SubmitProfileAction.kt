/*
 * Checks the visible questions of the current questionnaire in order and, if every required answer
 * passes, records analytics and launches the profile submission on the view model's scope.
 * Checking stops at the first failing required question: that question is flagged through
 * setValidity with its position, the shared hasErrors state is raised, and nothing is submitted.
 * Each question checked before that point is marked valid.
 */
package com.gallerex.sdk.presentation.customerinfo

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.gallerex.sdk.analytics.core.EventRegistry
import com.gallerex.sdk.analytics.model.AnalyticsEvent2
import com.gallerex.sdk.data.remote.model.response.ComponentFormat
import com.gallerex.sdk.data.remote.model.response.ComponentType
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.di.UseCaseLocator
import com.gallerex.sdk.presentation.common.BaseSdkViewState
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel
import com.gallerex.sdk.presentation.customerinfo.viewmodel.SubmitCustomerInfoCoroutine
import kotlinx.coroutines.launch

internal class SubmitProfileAction(
    private val form: BaseSdkViewState,
    private val viewModel: CustomerInfoViewModel,
    private val context: Activity,
    private val hasErrors: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // A null form, or a form whose questions are null, makes the action do nothing.
        val form = this.form.data as Questionnaire?
        if (form?.questions != null) {
            var index = 0
            // The index counts positions within visibleQuestions, not within the full question
            // list.
            val visibleQuestions = viewModel.visibleQuestions
            // Stops at the first required question whose answer is missing or invalid
            for (question in visibleQuestions) {
                val nextIndex = index + 1

                val answer = viewModel.answers.value[question.persistenceRule.key]
                // Optional questions skip all checks and are always marked valid.
                if (question.required) {
                    if (answer == null || answer.length == 0) {
                        // For example, with visible questions A optional and B required but empty,
                        // A is marked valid at index 0, B is flagged at index 1, and the action
                        // returns.
                        viewModel.setValidity(question.persistenceRule.key, true, index)
                        hasErrors.value = true
                        return
                    }

                    val componentFormat = question.component
                    // Date questions are checked with the global date format validator; other
                    // types use their declared format, and a type with no format counts as valid.
                    val isInvalid: Boolean = if (componentFormat.componentType == ComponentType.DATE) {
                        val dateFormatValidator = UseCaseLocator.globalUseCases.value.dateFormatValidator
                        !dateFormatValidator.isValidDate(
                            answer
                        )
                    } else {
                        val format = componentFormat.format
                        if (format != null) {
                            CustomerInfoViewModel.isInputInvalid(
                                format,
                                answer,
                                question.required,
                                if (format.type == ComponentFormat.PHONE) viewModel.countryCode.value else ""
                            )
                        } else {
                            false
                        }
                    }

                    if (isInvalid) {
                        viewModel.setValidity(question.persistenceRule.key, true, index)
                        hasErrors.value = true
                        return
                    }
                }

                viewModel.setValidity(question.persistenceRule.key, false, index)
                index = nextIndex
            }

            viewModel.trackAnalyticsEvent(AnalyticsEvent2.CUSTOMER_PROFILE)
            // Stores the current time in milliseconds under the upload key in the shared event
            // registry.
            EventRegistry.entries.put("CUSTOMER_PROFILE_UPLOAD", System.currentTimeMillis())

            viewModel.viewModelScope.launch { SubmitCustomerInfoCoroutine(viewModel, context).submit() }

            // Cleared once the submission coroutine is launched, not when it finishes.
            this.hasErrors.value = false
        } else {
            return
        }
    }
}
