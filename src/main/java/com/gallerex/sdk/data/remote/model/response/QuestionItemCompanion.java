/*
 * Returns the shared QuestionItemSerializer for QuestionItem.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class QuestionItemCompanion {
    public final KSerializer<QuestionItem> serializer() {
        return QuestionItemSerializer.INSTANCE;
    }
}
