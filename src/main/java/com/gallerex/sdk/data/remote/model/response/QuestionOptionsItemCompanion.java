/*
 * Returns the shared QuestionOptionsItemSerializer instance for QuestionOptionsItem.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class QuestionOptionsItemCompanion {
    public final KSerializer<QuestionOptionsItem> serializer() {
        return QuestionOptionsItemSerializer.INSTANCE;
    }
}
