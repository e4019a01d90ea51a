/*
 * Serializes CreateDocumentResponse through the CreateDocumentResponseApiModelSerializer singleton
 * it returns.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class CreateDocumentResponseCompanion {
    public final KSerializer<CreateDocumentResponse> serializer() {
        return CreateDocumentResponseApiModelSerializer.INSTANCE;
    }
}
