/*
 * Renders one questionnaire section as lazy-list items, one per question, picking an input
 * component from the question's component type string. Each item builds a key from the section id
 * and question id; that key looks up the visibility map, the stored text answers and the
 * error-flag map, and goes into the callback objects that wrap the view model, so edits are
 * recorded against it. Questions not marked visible emit no content. After each visible question's
 * component is emitted, evaluateSection is called with the section, view model, visibility map and
 * visibility-condition reference.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection as QuestionnaireSection2
import com.gallerex.sdk.presentation.questionnaire.components.DateTimePicker
import com.gallerex.sdk.presentation.questionnaire.components.MultiLineTextField
import com.gallerex.sdk.presentation.questionnaire.components.Selectable
import com.gallerex.sdk.presentation.questionnaire.components.SingleDocUpload
import com.gallerex.sdk.presentation.questionnaire.components.MultipleDocUpload
import com.gallerex.sdk.presentation.questionnaire.components.PhoneNumberWithCountryCode
import com.gallerex.sdk.presentation.questionnaire.components.singleLineTextField
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2

/**
 * A function object of type (LazyListScope) -> Unit, so an instance can be passed where a
 * lazy-list content builder is expected. callbacksM and callbacksL are the file-added and
 * file-removed handlers handed to both upload components, and title is used as the phone field's
 * country code.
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
        // Items are keyed by position (key = null), and the content type is computed by
        // ItemLookupLambda over the question list. An empty questions list adds no items.
        scope.items(
            count = list.size,
            key = null,
            contentType = ItemLookupLambda(NoOpLambda(), list)
        ) { index ->
            val question = list[index]
            // For example, section "s1" and question "q2" give "s1.q2". The check below uses ==
            // true, so a missing entry hides the question just like false does.
            val key = "${questionnaire.sectionId}.${question.questionId}"
            // Only questions currently marked visible are rendered
            if (visibleItems[key] == true) {
                // A type string that matches no branch renders nothing for the question, but
                // evaluateSection below still runs.
                val type = question.component.componentType.type
                // A missing flag counts as false, so the component shows no error state.
                val itemDisplayHint = booleanFlags[key] ?: false
                when (type) {
                    "email", "shortAnswer" -> {
                        // The field text falls back to an empty string when textAnswers is null or
                        // has no entry for the key.
                        singleLineTextField(
                            title = question.title,
                            text = textAnswers?.get(key) ?: "",
                            hint = question.description,
                            componentDetails = question.component,
                            isRequired = question.required,
                            isError = itemDisplayHint,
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
                            question.required,
                            itemDisplayHint,
                            AnswerTextLambda(viewModel, question, key)
                        )
                    }
                    "multipleFilesUpload" -> {
                        // Arguments are positional here: description before title, then the
                        // removal handler before the addition handler.
                        MultipleDocUpload(
                            question.description,
                            question.title,
                            key,
                            itemDisplayHint,
                            callbacksL,
                            callbacksM
                        )
                    }
                    "singleFileUpload" -> {
                        // Named arguments map the title to the document type and the description
                        // to the subtype. The addition handler goes to onField and the removal
                        // handler to onFieldRemove.
                        SingleDocUpload(
                            eventTagName = null,
                            docSubtypeName = question.description,
                            docTypeName = question.title,
                            answerOutputKey = key,
                            showImportedBadge = itemDisplayHint,
                            onField = callbacksM,
                            onFieldRemove = callbacksL
                        )
                    }
                    "date", "dateTime" -> {
                        // requireTime is true only for "dateTime". With no stored answer the
                        // picker shows the literal "Select a date". Date and time changes go
                        // through separate lambdas, both bound to the same key.
                        DateTimePicker(
                            headerText = question.title,
                            description = question.description,
                            isRequired = question.required,
                            requireTime = type == "dateTime",
                            hasError = itemDisplayHint,
                            selectedDate = textAnswers?.get(key) ?: "Select a date",
                            onDateValueChange = AnswerInputLambda(
                                viewModel,
                                question,
                                key
                            ),
                            onTimeValueChange = AnswerFieldLambda(
                                viewModel,
                                question,
                                key
                            )
                        )
                    }
                    "phoneNumber" -> {
                        // The country code comes from the class's title field, so every phone
                        // question shares it. CountryCodeSelectLambda is built only from the view
                        // model and does not receive the key.
                        PhoneNumberWithCountryCode(
                            title = question.title,
                            text = textAnswers?.get(key) ?: "",
                            countryCode = title,
                            placeholder = question.description,
                            isRequired = question.required,
                            isError = itemDisplayHint,
                            updateCountryCode = CountryCodeSelectLambda(
                                viewModel
                            ),
                            onValueChange = AnswerEditLambda(
                                viewModel,
                                question,
                                key
                            )
                        )
                    }
                    "singleChoice", "multipleChoice" -> {
                        // The !! throws a NullPointerException if a choice question arrives
                        // without options.
                        val options = question.component.options!!
                        val value = textAnswers?.get(key)
                        // True only for "singleChoice", so "multipleChoice" renders with
                        // multi-select.
                        val isSingleChoice = question.component.componentType.type == "singleChoice"
                        // Like the other types, choice questions read their badge flag from
                        // booleanFlags; a missing entry means no badge.
                        val empty = itemDisplayHint
                        // Multi-select changes and single selections use separate lambdas, and
                        // only the single-selection lambda also receives textAnswers.
                        Selectable(
                            modifier = Modifier,
                            values = options,
                            selectedValues = value,
                            label = question.title,
                            singleSelect = isSingleChoice,
                            readOnly = question.required,
                            placeholder = question.description,
                            isError = empty,
                            dropdownColor = Color.Unspecified,
                            onCheckedChanged = MultiSelectionChangeLambda(
                                viewModel,
                                question,
                                key
                            ),
                            onSingleItemSelected = SingleSelectionChangeLambda(
                                textAnswers,
                                viewModel,
                                question,
                                key
                            )
                        )
                    }
                }
                // Runs inside each visible item's content, so it is called once per visible
                // question each time that item composes, and never for hidden questions.
                evaluateSection(
                    questionnaire,
                    viewModel,
                    visibleItems,
                    callbacksI
                )
            }
        }
    }
}
