/*
 * Exposes the DocumentUploadRequestSerializer singleton as the serializer used for
 * DocumentUploadRequest bodies.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class DocumentUploadRequestCompanion {
    public final KSerializer<DocumentUploadRequest> serializer() {
        return DocumentUploadRequestSerializer.INSTANCE;
    }
}
