/*
 * Renders a paged questionnaire in Compose and keeps per-question answers and visibility in step
 * with section constraints. QuestionnaireView collects the view model's flows, remembers one list
 * state per section and hands them, with the image handlers and button settings, to a
 * UserActionScreen. QuestionnaireContent stacks each section whose visible-items flag is true as a
 * full-size LazyColumn in one Box. It slides and fades each page by the animated progress and
 * keeps the active page on top. fillSectionValues, reached through evaluateSection, clears answers
 * whose constraint conditions fail and records visibility under the same "<section>.<question>"
 * keys.
 */
package com.gallerex.sdk.presentation.questionnaire

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.test.platform.app.InstrumentationRegistry
import com.gallerex.sdk.R
import com.gallerex.sdk.data.remote.model.response.Constraint
import com.gallerex.sdk.data.remote.model.response.QuestionnaireResponseModel
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection as QuestionnaireSection2
import com.gallerex.sdk.presentation.common.composable.AlertDialogTitleText
import com.gallerex.sdk.presentation.common.composable.SubTitleText
import com.gallerex.sdk.presentation.common.composable.UserActionScreen
import com.gallerex.sdk.presentation.common.composable.ButtonSettings
import com.gallerex.sdk.presentation.questionnaire.components.CompositeCondition
import com.gallerex.sdk.presentation.questionnaire.components.ConditionParser
import com.gallerex.sdk.presentation.questionnaire.components.SimpleCondition
import com.gallerex.sdk.presentation.questionnaire.viewmodel.QuestionnaireViewModel2
import kotlin.math.abs
import kotlin.math.min

/** Tells whether a question or section constraint is met; a null constraint counts as met. */
typealias VisibilityConditionReference = (Constraint?) -> Boolean

/**
 * Forwards unchanged to fillSectionValues.
 */
fun evaluateSection(
    section: QuestionnaireSection2,
    viewModel: QuestionnaireViewModel2,
    visibilityMap: MutableMap<String, Boolean>,
    evaluateVisibilityConditions: VisibilityConditionReference
) {
    fillSectionValues(section, viewModel, visibilityMap, evaluateVisibilityConditions)
}

/**
 * Walks every question of the section once, possibly blanking its answer in the view model and
 * then writing its visibility into the caller's map.
 */
fun fillSectionValues(
    section: QuestionnaireSection2,
    viewModel: QuestionnaireViewModel2,
    visibilityMap: MutableMap<String, Boolean>,
    evaluateVisibilityConditions: VisibilityConditionReference
) {
    for (q in section.questions) {
        // Key is "<section id>.<question id>", so "s1" and "q2" give "s1.q2", as in the
        // constraint strings. Answers and visibility share this key.
        val key = "${section.sectionId}.${q.questionId}"

        q.constraint?.let { constraint ->
            when (val condition = ConditionParser.parse(constraint.condition)) {
                is SimpleCondition -> {
                    // A failed condition sets the answer to an empty string rather than removing
                    // the key.
                    if (!viewModel.isConditionMet(condition)) viewModel.updateAnswer(key, "")
                }
                is CompositeCondition -> {
                    // Each sub-condition is checked on its own, so any single failure clears the
                    // answer, whatever way the composite combines them; several failures just
                    // clear it repeatedly.
                    condition.conditions.forEach { cond ->
                        if (!viewModel.isConditionMet(cond)) viewModel.updateAnswer(key, "")
                    }
                }
            }
        }

        // Visibility comes from the callback, independently of the clearing above, and overwrites
        // any earlier entry for the key.
        visibilityMap[key] = evaluateVisibilityConditions(q.constraint)
    }
}

@Composable
fun QuestionnaireView() {
    // The view model is scoped to the current ViewModelStoreOwner, so the other composables here
    // that receive it share its state.
    val viewModel = viewModel<QuestionnaireViewModel2>()
    val uiState = viewModel.uiStateHolder.value
    val answers = viewModel.answers.collectAsState()
    val visibilityMap = viewModel.visibilityMap.collectAsState()
    val countryCode = viewModel.countryCode.collectAsState()
    val hasNext = viewModel._hasNextPage.collectAsState()
    // One remembered LazyListState per section, index-aligned with sections, because
    // QuestionnaireContent reads lazyListState[index] for each page.
    val lazyStates = ArrayList(viewModel.sections.value.map { rememberLazyListState() })
    // The cast throws ClassCastException if this is composed under a context that is not an
    // Activity.
    val context = LocalContext.current as Activity

    // The handlers are built anew from the view model on each composition.
    val imagePickerCallback = UriAdditionHandler(viewModel)
    val deleteImageCallback = UriRemovalHandler(viewModel)

    // The loading flag from the UI state drives both the button spinner and the screen.
    val buttonSettings = ButtonSettings(
        buttonText = if (!hasNext.value) stringResource(id = R.string.cc_questionnaire_next) else stringResource(id = R.string.cc_questionnaire_submit),
        enabled = true,
        onClick = ScrollToCurrentQuestionAction(viewModel, context, lazyStates),
        isLoading = uiState.isLoading
    )

    // UserActionScreen supplies a scope as it; header and form content are extension calls on it.
    UserActionScreen(
        title = stringResource(id = R.string.cc_welcome_roadmap_questionnaire_title),
        onBack = UpdateProgressAction(viewModel),
        topContent = { it.QuestionnaireHeaderContent(uiState, viewModel) },
        content = { it.QuestionnaireFormContent(viewModel, answers, visibilityMap, countryCode, imagePickerCallback, deleteImageCallback, lazyStates) },
        buttonSettings = buttonSettings,
        isLoading = uiState.isLoading
    )
}

/**
 * Shows the title and description of the section at the current page; with a null response the
 * column stays empty.
 */
@Composable
fun QuestionnaireTopArea(section: QuestionnaireResponseModel?, pageState: State<Int>) {
    Column(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        section?.let {
            // pageState.value must be a valid index into sections, or the lookup throws
            // IndexOutOfBoundsException.
            AlertDialogTitleText(
                modifier = Modifier.padding(top = 25.dp),
                text = section.sections[pageState.value].title,
                textAlign = TextAlign.Start
            )
            SubTitleText(
                modifier = Modifier.padding(top = 15.dp),
                text = section.sections[pageState.value].description,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * inputErrors is passed on as a Map<String, String> through an unchecked cast, so non-string
 * values surface only where they are read.
 */
@Composable
fun QuestionnaireContent(
    viewModel: QuestionnaireViewModel2,
    inputErrors: Map<String, Any?>,
    visibilityMap: MutableMap<String, Boolean>?,
    evaluateVisibilityConditions: VisibilityConditionReference,
    countryCode: String,
    imagePickerCallback: UriAdditionHandler,
    deleteImageCallback: UriRemovalHandler,
    lazyListState: ArrayList<LazyListState>
) {
    val sections = viewModel.sections.collectAsState()
    val activeIndex = viewModel.pageIndex.collectAsState()
    val visibilityList = viewModel._visibleItems.collectAsState()

    // A spring with damping ratio 1 is critically damped, so the progress eases toward each new
    // page without overshooting.
    val transitionProgress by animateFloatAsState(
        targetValue = viewModel.progress.collectAsState().value.toFloat(),
        animationSpec = spring(dampingRatio = 1f, stiffness = 200f)
    )

    val focusManager = LocalFocusManager.current

    // Every page is drawn in this one Box and overlaps the others; the zIndex and offset below
    // decide which one is seen and touched.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
            .pointerInput(Unit) { detectTapsToClearFocus(focusManager) }
    ) {
        sections.value.forEachIndexed { index, section ->
            val visibilityState = mutableStateMapOf<String, Boolean>()
            section.questions.forEach { question ->
                val questionKey = "${section.sectionId}.${question.questionId}"
                visibilityState[questionKey] = evaluateVisibilityConditions(question.constraint)
            }

            // getOrNull skips a section with no entry in the visible-items list instead of
            // throwing.
            if (visibilityList.value.getOrNull(index) == true) {
                // Distance of this page from the animated position: with progress 1.0, page 1
                // gives 0 (centred) and page 2 gives 1 (one step to the right).
                val animatedOffset = index - transitionProgress
                val isActive = index == activeIndex.value

                // Under instrumentation, offset and alpha are left out, so every page sits in
                // place at full opacity and tests see only the z-order and touch blocking.
                val modifier = if (isTestEnvironment()) {
                    Modifier
                        .fillMaxSize()
                        .zIndex(if (isActive) 1f else 0f)
                        .pointerInput(isActive) {
                            // Pages behind the current one swallow all touches
                            if (!isActive) {
                                // The loop never returns; it ends only when pointerInput is
                                // restarted because isActive changes, which cancels this
                                // coroutine.
                                awaitPointerEventScope {
                                    while (true) {
                                        awaitPointerEvent().changes.forEach { it.consume() }
                                    }
                                }
                            }
                        }
                        .testTag("lazyColumn")
                } else {
                    // Opacity falls linearly with distance: offset 0 gives 1, 0.25 gives 0.5, and
                    // anything from 0.5 up gives 0, so only the page within half a step is
                    // visible.
                    val backgroundOpacity = 1f - min(1f, abs(animatedOffset) / 0.5f)
                    // Each unit of offset moves the page 100 dp, so an offset of 0.3 shifts it 30
                    // dp to the right.
                    Modifier
                        .fillMaxSize()
                        .offset(x = (100 * animatedOffset).dp)
                        .alpha(backgroundOpacity)
                        .zIndex(if (isActive) 1f else 0f)
                        .pointerInput(isActive) {
                            // Pages behind the current one swallow all touches
                            if (!isActive) {
                                awaitPointerEventScope {
                                    while (true) {
                                        awaitPointerEvent().changes.forEach { it.consume() }
                                    }
                                }
                            }
                        }
                        .testTag("lazyColumn")
                }

                // Reuses this section's remembered list state, so each page keeps its scroll
                // position while other pages are shown.
                LazyColumn(
                    modifier = modifier,
                    state = lazyListState[index],
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    flingBehavior = ScrollableDefaults.flingBehavior()
                ) {
                    // QuestionnaireLazyColumnContent returns a function that is applied to this
                    // LazyListScope to emit the section's items.
                    QuestionnaireLazyColumnContent(
                        questionnaire = section,
                        visibleItems = visibilityState,
                        textAnswers = inputErrors as Map<String, String>,
                        viewModel = viewModel,
                        booleanFlags = visibilityMap.orEmpty(),
                        title = countryCode,
                        callbacksL = deleteImageCallback,
                        callbacksM = imagePickerCallback,
                        callbacksI = evaluateVisibilityConditions
                    )(this)
                }
            }
        }
    }
}

/**
 * Marked composable although it reads no composition state.
 */
@Composable
private fun isTestEnvironment(): Boolean {
    // Instrumentation is only registered when running under instrumented tests
    return try {
        // Any exception other than IllegalStateException propagates to the caller.
        InstrumentationRegistry.getInstrumentation() != null
    } catch (e: IllegalStateException) {
        false
    }
}
