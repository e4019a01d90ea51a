/*
 * Turns a list of questionnaire items into lazy list rows, choosing an input composable for each
 * row from its component type string. Each row looks up its current answer and error flag by the
 * item's persistence key in the maps captured at construction. Rows never change those maps
 * themselves; every widget gets handler objects built from the view model, the item and the form,
 * and those handlers carry edits back to the view model. Numeric item labels are treated as string
 * resource ids and resolved through the context.
 */
package com.gallerex.sdk.presentation.customerinfo

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.gallerex.sdk.common.data.Country
import com.gallerex.sdk.data.remote.model.response.QuestionItem
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel
import com.gallerex.sdk.presentation.questionnaire.components.DateTimePicker
import com.gallerex.sdk.presentation.questionnaire.components.MultiLineTextField
import com.gallerex.sdk.presentation.questionnaire.components.PhoneNumberWithCountryCode
import com.gallerex.sdk.presentation.questionnaire.components.Selectable
import com.gallerex.sdk.presentation.questionnaire.components.singleLineTextField

/**
 * Answers and errors are keyed by each question's persistence key; a missing answer is shown as
 * empty input and a missing error entry as no error.
 */
internal class QuestionListBuilder(
    private val items: List<QuestionItem>,
    private val answers: Map<String, String?>,
    private val errors: Map<String, Pair<Int?, Boolean>?>,
    private val viewModel: CustomerInfoViewModel,
    private val keyPrefix: String,
    private val context: Context,
    private val form: Questionnaire,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // No key function is given, so rows are identified by position; the third argument
        // supplies each row's content type from the item list.
        scope.items(items.size, null, ListItemMapper(NoOpMapper, items)) { index ->
            val item = items[index]
            val questionLabel = item.component.componentType.type
            // Component types not listed below fall through the when and render nothing for that
            // row, though the row still takes up an index.
            when (questionLabel) {
                "singleChoice", "multipleChoice", "country", "multiSelectCountry" -> {
                    val options = if (questionLabel == "country" || questionLabel == "multiSelectCountry") {
                        // Country options from the server must carry numeric string resource ids
                        // as labels, because each label goes through toInt and getString; a
                        // non-numeric label throws NumberFormatException.
                        if (!item.component.options.isNullOrEmpty()) {
                            item.component.options!!.map { option ->
                                QuestionOptionsItem(
                                    option.value,
                                    context.getString(option.label.toInt())
                                )
                            }.toMutableList()
                        } else {
                            // Fallback: use the built-in country list
                            Country.entries.map { country ->
                                QuestionOptionsItem(
                                    country.name,
                                    (stringResource(id = country.nameResourceId))
                                )
                            }.toMutableList()
                        }
                    } else {
                        // For singleChoice and multipleChoice the options list must be non-null
                        // and non-empty, because of the !! and the read at index 0 below.
                        val initialOptions = item.component.options
                        val firstLabel = initialOptions!![0].label
                        val options = mutableListOf<QuestionOptionsItem>()
                        // Numeric labels are string resource ids
                        if (TextUtils.isDigitsOnly(firstLabel)) {
                            // Only the first label is tested, so the whole list is resolved as
                            // resource ids when that label is all digits; in that case every
                            // option goes through toInt, and a later non-numeric label would
                            // throw.
                            initialOptions.forEach { option ->
                                options.add(
                                    QuestionOptionsItem(
                                        option.value,
                                        context.getString(option.label.toInt())
                                    )
                                )
                            }
                        } else {
                            // Text labels are kept as given and copied into the new mutable list.
                            options.addAll(initialOptions.map { it })
                        }
                        options
                    }
                    // Single selection applies to singleChoice and country; multipleChoice and
                    // multiSelectCountry allow several values.
                    val singleSelection = (questionLabel == "singleChoice" || questionLabel == "country") && (questionLabel != "multiSelectCountry")
                    // Null when the question has not been answered yet; passed to Selectable
                    // unchanged.
                    val selectedOption = answers[item.persistenceRule.key]
                    val questionTitle = item.title
                    val description = item.description
                    val required = item.required
                    // Only the Boolean half of the error pair is read; a missing key and a null
                    // pair both give false.
                    val error = errors[item.persistenceRule.key]?.second ?: false
                    Selectable(
                        modifier = Modifier,
                        values = options,
                        selectedValues = selectedOption,
                        label = questionTitle,
                        singleSelect = singleSelection,
                        readOnly = required,
                        placeholder = description,
                        isError = error,
                        dropdownColor = Color.Unspecified,
                        onCheckedChanged = MultipleChoiceHandler(
                            viewModel,
                            item,
                            form
                        ),
                        onSingleItemSelected = SingleChoiceHandler(
                            viewModel,
                            item,
                            form,
                        )
                    )
                }

                "email" -> {
                    val email = answers[item.persistenceRule.key] ?: ""
                    val description = item.description
                    val required = item.required
                    val error = errors[item.persistenceRule.key]?.second ?: false
                    // Only the email row passes an error message, taken from the view model's
                    // errorMessageFlow value at the moment this row composes.
                    val errorMessage = viewModel.errorMessageFlow.value
                    singleLineTextField(
                        title = item.title,
                        text = email,
                        hint = description,
                        componentDetails = item.component,
                        isRequired = required,
                        isError = error,
                        errorMessage = errorMessage,
                        onValueChange = TextFieldHandler(viewModel, item, form)
                    )
                }

                "shortAnswer" -> {
                    // Same layout as email, but edits go through UserInputHandler and no error
                    // message is shown.
                    val userInput = answers[item.persistenceRule.key] ?: ""
                    val description = item.description
                    val required = item.required
                    val error = errors[item.persistenceRule.key]?.second ?: false
                    singleLineTextField(
                        title = item.title,
                        text = userInput,
                        hint = description,
                        componentDetails = item.component,
                        isRequired = required,
                        isError = error,
                        onValueChange = UserInputHandler(viewModel, item, form)
                    )
                }

                "phoneNumber" -> {
                    val phoneNumber = answers[item.persistenceRule.key] ?: ""
                    val questionTitle = item.title
                    val description = item.description
                    val required = item.required
                    val error = errors[item.persistenceRule.key]?.second ?: false
                    // The country code shown comes from keyPrefix; a newly picked code goes to the
                    // view model through CountryCodeSelectedHandler, which is not tied to this
                    // item.
                    PhoneNumberWithCountryCode(
                        title = questionTitle,
                        text = phoneNumber,
                        countryCode = keyPrefix,
                        placeholder = description,
                        isRequired = required,
                        isError = error,
                        updateCountryCode = CountryCodeSelectedHandler(viewModel),
                        onValueChange = PhoneNumberInputHandler(
                            viewModel,
                            item,
                            form
                        )
                    )
                }

                "paragraph" -> {
                    val questionTitle = item.title
                    val description = item.description
                    val required = item.required
                    val error = errors[item.persistenceRule.key]?.second ?: false
                    // Unlike the other text rows, no stored answer is passed in, and the error
                    // flag goes to the onError parameter.
                    MultiLineTextField(
                        title = questionTitle,
                        hint = description,
                        componentDetails = item.component,
                        isRequired = required,
                        onError = error,
                        onValueChange = ParagraphInputHandler(viewModel, item, form)
                    )
                }

                "date", "dateTime" -> {
                    val questionTitle = item.title
                    val description = item.description
                    val required = item.required
                    // Only dateTime asks the picker for a time as well; plain date questions leave
                    // it off.
                    val formatWithTime = questionLabel == "dateTime"
                    val error = errors[item.persistenceRule.key]?.second ?: false
                    // An unanswered date shows the literal text Select a date as the picker value.
                    val date = answers[item.persistenceRule.key] ?: "Select a date"
                    // Date and time changes arrive through separate handlers, both given the same
                    // item and form.
                    DateTimePicker(
                        headerText = questionTitle,
                        description = description,
                        isRequired = required,
                        requireTime = formatWithTime,
                        hasError = error,
                        selectedDate = date,
                        onDateValueChange = DateSelectedHandler(viewModel, item, form),
                        onTimeValueChange = TimeSelectedHandler(viewModel, item, form)
                    )
                }
            }
        }
    }
}
