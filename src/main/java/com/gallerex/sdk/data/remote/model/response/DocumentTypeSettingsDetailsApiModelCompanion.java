/*
 * Exposes the DocumentTypeSettingsDetailsApiModelSerializer singleton, the one serializer for
 * DocumentTypeSettingsDetailsApiModel responses.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class DocumentTypeSettingsDetailsApiModelCompanion {
    public final KSerializer<DocumentTypeSettingsDetailsApiModel> serializer() {
        return DocumentTypeSettingsDetailsApiModelSerializer.INSTANCE;
    }
}
