/*
 * Builds the body of a country-code bottom sheet and feeds CountryCodeSelector. On each
 * composition it reads the typed text, the selected code and the error flag from the MutableState
 * holders it was given, and passes them on with remembered setters. The confirm callback either
 * raises the error flag or hides the sheet, then dismisses it and reports the chosen code. The
 * three state holders are shared with whoever created this object, so writes made here are visible
 * there and in the next composition.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.gallerex.sdk.data.remote.model.response.CountryCode

import java.util.EnumSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CountryCodeBottomSheetContent(
    private val enabled: Boolean,
    private val allCountries: EnumSet<CountryCode>,
    private val dropDownVisible: Boolean,
    private val input: MutableState<String?>,
    private val onFocusChanged: MutableState<Boolean>,
    private val codeState: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onSelectCountryCode: (String) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed flags and the composer both report nothing new, the whole body is
        // skipped and the previous output is kept.
        if ((changed and 0x51 == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1067144693,
                    changed,
                    -1,
                    "com.gallerex.sdk.presentation.questionnaire.components.CountryCodeBottomSheet.<anonymous> (CountryCodeSelector.kt:82)",
                )
            }
            val value = input.value
            composer.startReplaceableGroup(1500954465)
            val inputState = input
            // The setter is created only while the slot is empty, so every later recomposition
            // reuses the instance built around the first input state.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = SetTextLambda(inputState)
                composer.updateRememberedValue(rememberedValue)
            }
            val onInputChange = rememberedValue as kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit>
            composer.endReplaceableGroup()
            val isEnabled = enabled
            val showError = onFocusChanged.value
            val countries = allCountries
            val code = codeState.value
            composer.startReplaceableGroup(1500961347)
            val codeStateRef = codeState
            // The code-change callback is cached the same way, so CountryCodeSelector gets the
            // same instance on each pass.
            var rememberedCodeChange = composer.rememberedValue()
            if (rememberedCodeChange == Composer.Companion.Empty) {
                rememberedCodeChange = ClearTextLambda(codeStateRef)
                composer.updateRememberedValue(rememberedCodeChange)
            }
            val onCodeChange = rememberedCodeChange as kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit>
            composer.endReplaceableGroup()
            CountryCodeSelector(
                value,
                onInputChange,
                isEnabled,
                showError,
                countries,
                code,
                onCodeChange,
                dropDownVisible,
                {
                    // A required selection without a code shows the error instead of closing the sheet
                    if (enabled && codeState.value.isNullOrEmpty()) {
                        // Because showError is read from this state on each composition, setting
                        // it redraws the selector in its error state on the next pass. For
                        // example, enabled is true and the code is "", so the sheet stays open.
                        onFocusChanged.value = true
                    } else {
                        onFocusChanged.value = false
                        // hide() suspends until the sheet has closed, so it runs in the coroutine
                        // scope, and dismissal and selection happen only after it finishes.
                        coroutineScope.launch {
                            sheetState.hide()
                            onDismiss()
                            // The code is read again after hiding, so the value reported is the
                            // one current at that moment. It is null only when enabled is false,
                            // and then no selection is reported.
                            val value = codeState.value
                            if (value != null) {
                                onSelectCountryCode(value)
                            }
                        }
                    }
                },
                composer,
                1605680,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
