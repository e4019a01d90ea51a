/*
 * Exposes the UploadDocumentIdResponseApiModelSerializer singleton as the serializer for
 * UploadDocumentIdResponseApiModel responses.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class UploadDocumentIdResponseApiModelCompanion {
    public final KSerializer<UploadDocumentIdResponseApiModel> serializer() {
        return UploadDocumentIdResponseApiModelSerializer.INSTANCE;
    }
}
