/*
 * Exposes the shared QuestionnaireSectionSerializer instance for QuestionnaireSection payloads.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class QuestionnaireSectionCompanion {
    public final KSerializer<QuestionnaireSection> serializer() {
        return QuestionnaireSectionSerializer.INSTANCE;
    }
}
