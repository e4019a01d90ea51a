/*
 * Holds every argument for BottomSheetContent and calls it with a Composer. The incoming changed
 * value is ignored. The first captured flag gets its lowest bit set and the second goes through
 * unchanged, both via updateChangedFlags. The arguments are forwarded in constructor order, so
 * required and required2 must not be swapped.
 */
package com.gallerex.sdk.presentation.questionnaire.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class QuestionnaireSectionContent(
    private val title: String,
    private val placeholder: String,
    private val items: List<String>,
    private val state: List<String?>?,
    private val enabled: Boolean,
    private val required: Boolean,
    private val requiredError: String,
    private val isError: Boolean,
    private val required2: Boolean,
    private val onValueChange: (String) -> Unit,
    private val onSelected: (String) -> Unit,
    private val bottomSheetContentSize: ContentSizeInitializer,
    private val flag1: Int,
    private val flag2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both flag arguments are fixed when this object is built, so each call reuses the same
        // values.
        BottomSheetContent(
            title,
            placeholder,
            items,
            state,
            enabled,
            required,
            requiredError,
            isError,
            required2,
            onValueChange,
            onSelected,
            bottomSheetContentSize,
            composer,
            updateChangedFlags(flag1 or 0x1),
            updateChangedFlags(flag2),
        )
    }
}
