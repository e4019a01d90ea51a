/*
 * Exposes the QuestionItemComponentFormatSerializer singleton as the serializer for
 * QuestionItemComponentFormat values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class QuestionItemComponentFormatCompanion {
    public final KSerializer<QuestionItemComponentFormat> serializer() {
        return QuestionItemComponentFormatSerializer.INSTANCE;
    }
}
