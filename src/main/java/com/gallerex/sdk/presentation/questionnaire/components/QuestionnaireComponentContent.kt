/*
 * Holds the arguments for BottomSheet and calls it when invoked with a Composer. It ignores the
 * incoming changed value and instead passes its captured flags, with the lowest bit set, through
 * updateChangedFlags.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class QuestionnaireComponentContent(
    private val items: List<String>,
    private val title: String,
    private val selectedValue: String,
    private val description: String?,
    private val enabled: Boolean,
    private val required: Boolean,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BottomSheet(
            items,
            title,
            selectedValue,
            description,
            enabled,
            required,
            onClick,
            onValueChange,
            composer,
            updateChangedFlags(changedFlags or 0x1),
        )
    }
}
