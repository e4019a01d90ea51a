/*
 * Draws one numbered questionnaire row: a one-based position label in the primary colour, beside a
 * column with the section's title and description. The row reads its section from the list it was
 * built with, at the index the lazy list passes in.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection
import com.gallerex.sdk.presentation.common.composable.InstructionsText
import com.gallerex.sdk.presentation.common.composable.SmallBodyText
import com.gallerex.sdk.presentation.theme.sdkColors

class QuestionnaireListItem(
    private val items: List<QuestionnaireSection>
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or this throws before anything is drawn.
        val item = items[index]
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Labels are one-based: index 0 shows "1" and index 4 shows "5".
                InstructionsText(
                    modifier = Modifier.wrapContentSize(),
                    text = (index + 1).toString(),
                    color = MaterialTheme.sdkColors.primary,
                    textAlign = TextAlign.Start
                )
                // Weight 1 gives the text column all the row width left after the number label.
                // The 16 dp start padding keeps the column apart from that label.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = (16.0).dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    InstructionsText(
                        text = item.title,
                        color = MaterialTheme.sdkColors.textPrimary,
                        textAlign = TextAlign.Start
                    )
                    SmallBodyText(text = item.description)
                }
            }
        }
    }
}
