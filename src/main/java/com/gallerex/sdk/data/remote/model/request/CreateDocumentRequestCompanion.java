/*
 * Returns the one shared serializer instance for encoding and decoding CreateDocumentRequest.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class CreateDocumentRequestCompanion {
    public final KSerializer<CreateDocumentRequest> serializer() {
        return CreateDocumentRequestSerializer.INSTANCE;
    }
}
