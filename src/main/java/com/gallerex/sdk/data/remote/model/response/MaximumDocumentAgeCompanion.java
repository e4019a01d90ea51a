/*
 * Returns the MaximumDocumentAgeSerializer singleton used for MaximumDocumentAge values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class MaximumDocumentAgeCompanion {
    public final KSerializer<MaximumDocumentAge> serializer() {
        return MaximumDocumentAgeSerializer.INSTANCE;
    }
}
