package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.gallerex.sdk.data.remote.model.response.QuestionOptionsItem

/**
 * A wrapper that holds the parameters of a country code selector and composes
 * `CountryCodeSelectable` with them when [invoke] is called.
 *
 * @property modifier [Modifier] to be applied to the main container of the component.
 * @property options The list of [QuestionOptionsItem] representing the available selection choices.
 * @property pattern The input string passed on as the first text argument.
 * @property placeholder The text passed on as the second text argument.
 * @property backgroundColor The color passed on to the component.
 * @property onSelected A callback invoked when an option is selected.
 */
class OptionSelectorSection(
    private val modifier: Modifier,
    private val options: List<QuestionOptionsItem>,
    private val pattern: String,
    private val placeholder: String,
    private val backgroundColor: Long,
    private val onSelected: (String) -> Unit
) {
    /**
     * Composes the selectable component with the stored parameters.
     */
    @Composable
    operator fun invoke() {
        // Arguments are passed by position. pattern and placeholder are both Strings, so swapping
        // them still compiles. backgroundColor is a Compose colour's raw Long value.
        CountryCodeSelectable(
            modifier,
            options,
            pattern,
            placeholder,
            Color(backgroundColor.toULong()),
            onSelected
        )
    }
}
