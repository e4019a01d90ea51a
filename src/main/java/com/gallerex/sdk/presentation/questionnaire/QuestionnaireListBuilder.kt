/*
 * Fills a lazy list with one row per questionnaire section, using ItemContentTypeProvider for
 * content types and QuestionnaireListItem to draw each row. An empty list adds no rows.
 */
package com.gallerex.sdk.presentation.questionnaire

import androidx.compose.foundation.lazy.LazyListScope
import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection

internal class QuestionnaireListBuilder(
    private val items: List<QuestionnaireSection>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // With a null key, each row is identified by its position in the list.
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = ItemContentTypeProvider(items),
            itemContent = { index ->
                QuestionnaireListItem(items)(this, index)
            }
        )
    }
}
