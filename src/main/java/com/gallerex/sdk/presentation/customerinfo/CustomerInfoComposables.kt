/*
 * Renders the customer questionnaire screen: CustomerInfoView gathers state and flows from
 * CustomerInfoViewModel and wraps CustomerInfoContent in a UserActionScreen with a submit button.
 * CustomerInfoContent runs three keyed effects. When the questionnaire arrives, it rebuilds the
 * view model's visibility map and visible list. When answers change, it reapplies constraints.
 * After a submit attempt, it scrolls to the first visible question flagged as erroneous. The
 * isFormSubmitAttempted flag links these steps: it goes as a MutableState to the submit action,
 * and the content receives its Boolean value along with a callback built from the flag.
 */
package com.gallerex.sdk.presentation.customerinfo

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.data.remote.model.response.Questionnaire
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.common.composable.SpacerVertical8Dp
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.customerinfo.viewmodel.CustomerInfoViewModel
import kotlinx.coroutines.flow.first

@Composable
internal fun CustomerInfoView(viewModel: CustomerInfoViewModel = viewModel()) {

    val state = viewModel.uiStateHolder.value

    val codeState = viewModel.countryCodeFlow.collectAsState()
    val countryPhoneCode = codeState.value
    val inputValuesState = viewModel.answersFlow.collectAsState()
    val inputValues = inputValuesState.value
    val inputErrorsState = viewModel.validityFlow.collectAsState()
    val inputErrors = inputErrorsState.value
    // remember keeps this flag across recompositions. SubmitProfileAction and ResetFlagAction
    // receive the MutableState object itself, while the content gets only its current Boolean.
    val isFormSubmitAttempted = remember { mutableStateOf(false) }

    // The cast requires the composition's Context to be an Activity itself; a wrapping Context
    // makes it throw ClassCastException.
    val context = LocalContext.current as Activity
    val appName = stringResource(R.string.cc_customer_info_title)

    UserActionScreen(
        title = appName,
        onBack = InvokeCallbackAction(viewModel),
        content = {

            SpacerVertical8Dp()

            CustomerInfoContent(
                customerInfoDetails = state.data as Questionnaire?,
                inputValues = inputValues,
                inputErrors = inputErrors,
                countryPhoneCode = countryPhoneCode,
                viewModel = viewModel,
                isFormSubmitAttempted = isFormSubmitAttempted.value,
                onScrollHandled = remember { ResetFlagAction(isFormSubmitAttempted) },
                evaluateVisibilityConditions = viewModel::evaluateVisibility
            )
        },
        buttonSettings = if (!state.isLoading) {
            ButtonSettings(
                buttonText = stringResource(R.string.cc_questionnaire_submit),
                onClick = SubmitProfileAction(
                    form = state,
                    viewModel = viewModel,
                    context = context,
                    hasErrors = isFormSubmitAttempted
                )
            )
        } else {
            // While loading, buttonSettings is null, so no submit action can be triggered.
            null
        },
        isLoading = state.isLoading
    )
}

@Composable
fun CustomerInfoContent(
    customerInfoDetails: Questionnaire?,
    inputValues: Map<String, String>,
    inputErrors: Map<String, Pair<Int?, Boolean>>,
    countryPhoneCode: String,
    viewModel: CustomerInfoViewModel,
    isFormSubmitAttempted: Boolean,
    onScrollHandled: () -> Unit,
    evaluateVisibilityConditions: (Constraint?) -> Boolean,
) {

    val context = LocalContext.current
    val scrollState = rememberLazyListState()

    val visibleQuestions  = viewModel.visibleQuestions

    // Keyed on the questionnaire, so this reruns only when a non-equal questionnaire arrives.
    // Clearing first drops keys left from a previous questionnaire.
    LaunchedEffect(customerInfoDetails) {

        if (customerInfoDetails == null) return@LaunchedEffect

        viewModel.visibilityMap.clear()

        customerInfoDetails.questions.forEach { question ->

            val isVisible = evaluateVisibilityConditions(question.constraint)

            // Questions sharing a persistence key overwrite each other's entry, and the last one
            // wins.
            viewModel.visibilityMap[question.persistenceRule.key] = isVisible

        }

        // Called only after every question has been evaluated into visibilityMap.
        viewModel.filterVisibleQuestions(customerInfoDetails.questions)
    }

    // LaunchedEffect restarts only when its key changes, so a later submit attempt reaches this
    // code only if the flag went back to false in between; a false value exits at once.
    LaunchedEffect(isFormSubmitAttempted) {
        if (!isFormSubmitAttempted) return@LaunchedEffect

        // Wait until visibleQuestions is populated
        snapshotFlow { viewModel.visibleQuestions.size }
            .first { it > 0 }

        val visibleKeys = viewModel.visibleQuestions.map { it.persistenceRule.key }
        // Only the Boolean half of each error pair is read, and a key absent from inputErrors
        // counts as no error. Example: visible keys [a, b, c] with b→(…, false) and c→(…, true)
        // give firstErrorKey c and errorIndex 2.
        val firstErrorKey = visibleKeys.firstOrNull { key ->
            val error = inputErrors[key]?.second
            error == true
        }

        val errorIndex = visibleQuestions.indexOfFirst {
            it.persistenceRule.key == firstErrorKey
        }

        // With no flagged key, firstErrorKey is null, indexOfFirst normally gives -1 and nothing
        // scrolls; onScrollHandled still runs below.
        if (errorIndex >= 0 && errorIndex < visibleQuestions.size) {
            // errorIndex is used directly as the LazyColumn item index.
            scrollState.animateScrollToItem(errorIndex)
        }

        onScrollHandled()
    }

    // Keys compare by equality, so this restarts only when the answer map's contents change.
    // Unlike the first effect, it also runs with a null questionnaire.
    LaunchedEffect(inputValues) {

       // A new applier is built on each run and invoked with this effect's CoroutineScope.
       ConstraintApplier(
           response = customerInfoDetails,
           viewModel = viewModel,
           constraintMapper = evaluateVisibilityConditions
       )(this)

    }

    // With no questionnaire, no list is drawn, though the effects above still run.
    customerInfoDetails?.let {

        val focusManager = LocalFocusManager.current

        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 8.dp)
                .pointerInput(Unit) {
                    // pointerInput(Unit) never restarts on recomposition, so the handler keeps the
                    // focus manager captured at first composition.
                    DetectTapFocus(focusManager = focusManager)
                },
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Invoked with the LazyListScope receiver; the country phone code goes in as
            // keyPrefix, and the Activity cast carries the same precondition as in
            // CustomerInfoView.
            QuestionListBuilder(
                items = visibleQuestions,
                answers = inputValues,
                errors = inputErrors,
                viewModel = viewModel,
                keyPrefix = countryPhoneCode,
                context = context as Activity,
                form = customerInfoDetails
            )(this)
        }
    }
}
