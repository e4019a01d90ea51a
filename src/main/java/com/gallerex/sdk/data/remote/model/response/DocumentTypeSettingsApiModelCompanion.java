/*
 * Serializes DocumentTypeSettingsApiModel through the DocumentTypeSettingsSerializer singleton it
 * returns.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class DocumentTypeSettingsApiModelCompanion {
    public final KSerializer<DocumentTypeSettingsApiModel> serializer() {
        return DocumentTypeSettingsSerializer.INSTANCE;
    }
}
