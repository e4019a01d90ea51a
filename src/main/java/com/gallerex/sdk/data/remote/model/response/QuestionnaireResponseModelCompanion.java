/*
 * Returns the QuestionnaireResponseModelSerializer singleton as QuestionnaireResponseModel's
 * kotlinx serializer.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class QuestionnaireResponseModelCompanion {
    public final KSerializer<QuestionnaireResponseModel> serializer() {
        return QuestionnaireResponseModelSerializer.INSTANCE;
    }
}
