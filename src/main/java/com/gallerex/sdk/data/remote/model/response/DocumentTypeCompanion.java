/*
 * Returns the shared DocumentTypeSerializer instance for DocumentType values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class DocumentTypeCompanion {
    public final KSerializer<DocumentType> serializer() {
        return DocumentTypeSerializer.INSTANCE;
    }
}
