/*
 * Returns the one shared DocumentSerializer object for Document values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class DocumentCompanion {
    public final KSerializer<Document> serializer() {
        return DocumentSerializer.INSTANCE;
    }
}
