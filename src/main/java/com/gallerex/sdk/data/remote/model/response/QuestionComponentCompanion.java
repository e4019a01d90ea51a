/*
 * Serializes QuestionComponent through the ComponentTypeSerializer singleton it returns.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class QuestionComponentCompanion {
    public final KSerializer<QuestionComponent> serializer() {
        return ComponentTypeSerializer.INSTANCE;
    }
}
