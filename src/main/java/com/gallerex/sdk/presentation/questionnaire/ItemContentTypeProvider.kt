package com.gallerex.sdk.presentation.questionnaire

import com.gallerex.sdk.data.remote.model.response.QuestionnaireSection

/**
 * Every item shares the null content type, so Compose can reuse any item slot.
 */
internal class ItemContentTypeProvider(
    private val items: List<QuestionnaireSection>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index
        items[index]
        return null
    }
}
