/*
 * Returns the shared UploadSelfiePhotoResponseApiModelSerializer instance as the serializer for
 * UploadSelfiePhotoResponseApiModel.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class UploadSelfiePhotoResponseApiModelCompanion {
    public final KSerializer<UploadSelfiePhotoResponseApiModel> serializer() {
        return UploadSelfiePhotoResponseApiModelSerializer.INSTANCE;
    }
}
