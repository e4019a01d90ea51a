/*
 * Returns the QuestionnaireNavigationData serializer singleton, the same object on every call.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class QuestionnaireNavigationDataSerializerHolder {
    public final KSerializer<QuestionnaireNavigationData> serializer() {
        return QuestionnaireNavigationDataSerializer.INSTANCE;
    }
}
