/*
 * Gives callers the QuestionnaireSerializer singleton for decoding Questionnaire.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class QuestionnaireCompanion {
    public final KSerializer<Questionnaire> serializer() {
        return QuestionnaireSerializer.INSTANCE;
    }
}
