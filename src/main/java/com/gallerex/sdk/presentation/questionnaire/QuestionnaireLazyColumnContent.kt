package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection as QuestionnaireSection2
import com.gallerex.sdk.presentation.questionnaire.components.DateTimePicker
import com.gallerex.sdk.presentation.questionnaire.components.MultiLineTextField
import com.gallerex.sdk.presentation.questionnaire.components.Selectable
import com.gallerex.sdk.presentation.questionnaire.components.SingleDocUpload
import com.gallerex.sdk.presentation.questionnaire.components.multipleDocUpload
import com.gallerex.sdk.presentation.questionnaire.components.phoneNumberInput
import com.gallerex.sdk.presentation.questionnaire.components.singleLineTextField
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

/**
 * Builds one lazy-list item per question in the section. Only items marked visible produce
 * content.
 */
class QuestionnaireLazyColumnContent(
    private val questionnaire: QuestionnaireSection2,
    private val visibleItems: SnapshotStateMap<String, Boolean>,
    private val textAnswers: Map<String, String>?,
    private val viewModel: QuestionnaireViewModel2,
    private val booleanFlags: Map<String, Boolean>,
    private val title: String,
    private val callbacksL: UriRemovalHandler,
    private val callbacksM: UriAdditionHandler,
    private val callbacksI: VisibilityConditionReference
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = questionnaire.questions
        // With a null key, items are identified by position, so reordering the question list moves
        // item state along with the index.
        scope.items(
            count = list.size,
            key = null,
            contentType = ItemLookupLambda(NoOpLambda.instance, list)
        ) { index ->
            val question = list[index]
            // Answers, visibility and badge flags share this key, e.g. section "s1" and question
            // "q2" give "s1.q2", so question ids only need to be unique within a section.
            val key = "${questionnaire.sectionId}.${question.questionId}"
            // Only questions currently marked visible are rendered
            if (visibleItems[key] == true) {
                val type = question.component.componentType.type
                // A question without an entry gets no imported badge.
                val itemDisplayHint = booleanFlags[key] ?: false
                when (type) {
                    "email", "shortAnswer" -> {
                        singleLineTextField(
                            key = null,
                            inputTitle = question.title,
                            inputPlaceholder = textAnswers?.get(key) ?: "",
                            description = question.description,
                            componentDetails = question.component,
                            isRequired = question.isRequired,
                            showImportedBadge = itemDisplayHint,
                            sectionTitle = null,
                            questionTitle = null,
                            hasSchemaLevelConditionField = false,
                            onValueChange = TextValueChangeLambda(
                                viewModel,
                                question,
                                key
                            )
                        )
                    }
                    "paragraph" -> {
                        MultiLineTextField(
                            question.title,
                            question.description,
                            question.component,
                            question.isRequired,
                            itemDisplayHint,
                            AnswerTextLambda(viewModel, question, key)
                        )
                    }
                    "multipleFilesUpload" -> {
                        // Upload answers come from the shared URI handlers and are stored under
                        // the same section-qualified key, not in textAnswers.
                        multipleDocUpload(
                            question.description,
                            question.title,
                            key,
                            itemDisplayHint,
                            callbacksL,
                            callbacksM
                        )
                    }
                    "singleFileUpload" -> {
                        SingleDocUpload(
                            eventTagName = null,
                            docSubtypeName = question.description,
                            docTypeName = question.title,
                            answerOutputKey = key,
                            showImportedBadge = itemDisplayHint,
                            onField = callbacksL,
                            onFieldRemove = callbacksM
                        )
                    }
                    "date", "dateTime" -> {
                        // Until an answer is stored, the field shows "Select a date". The time
                        // part is shown only for "dateTime".
                        DateTimePicker(
                            placeholder = question.title,
                            answerOutputKey = question.description,
                            isRequired = question.isRequired,
                            showTime = type == "dateTime",
                            showImportedBadge = itemDisplayHint,
                            inputText = textAnswers?.get(key) ?: "Select a date",
                            onSelectionDate = AnswerInputLambda(
                                viewModel,
                                question,
                                key
                            ),
                            onDateSelected = AnswerFieldLambda(
                                viewModel,
                                question,
                                key
                            )
                        )
                    }
                    "phoneNumber" -> {
                        // Country code changes go to the view model without the question or key,
                        // so they are not tied to this question.
                        phoneNumberInput(
                            eventTagName = null,
                            inputTitle = question.title,
                            inputPlaceholder = textAnswers?.get(key) ?: "",
                            description = title,
                            sTemplate = question.description,
                            isRequired = question.isRequired,
                            showImportedBadge = itemDisplayHint,
                            onCountryCodeSelect = CountryCodeSelectLambda(
                                viewModel
                            ),
                            onFieldValueChange = AnswerEditLambda(
                                viewModel,
                                question,
                                key
                            )
                        )
                    }
                    "singleChoice", "multipleChoice" -> {
                        // Choice questions must carry options; a null list throws here and fails
                        // composition of this item.
                        val options = question.component.options!!
                        val value = textAnswers?.get(key)
                        // Any type other than "singleChoice" that reaches here is treated as
                        // multiple choice.
                        val isSingleChoice = question.component.componentType.type == "singleChoice"
                        // Unlike the other types, choice questions read their badge flag from the
                        // view model's visibility state rather than booleanFlags; a missing entry
                        // means no badge.
                        val empty = viewModel.visibilityState.value[key] ?: false
                        Selectable(
                            eventTagName = null,
                            options = options,
                            selected = value,
                            title = question.title,
                            isSingleChoice = isSingleChoice,
                            isRequired = question.isRequired,
                            sLabel = question.description,
                            showImportedBadge = empty,
                            randId = 0L,
                            onSelectionChange = MultiSelectionChangeLambda(
                                viewModel,
                                question,
                                key
                            ),
                            onSingleSelect = SingleSelectionChangeLambda(
                                textAnswers,
                                viewModel,
                                question,
                                key
                            )
                        )
                    }
                }
                // Runs after every visible item is composed, including types matched by no branch,
                // so the section's visibility is evaluated again each time. Hidden items never
                // reach this call.
                QuestionnaireViews.evaluateSection(
                    questionnaire,
                    viewModel,
                    visibleItems,
                    callbacksI
                )
            }
        }
    }
}
