/*
 * Returns the shared kotlinx serializer that encodes and decodes
 * AuthorizedUploadSelfiePhotoRequestBody.
 */
package com.gallerex.sdk.data.remote;

import kotlinx.serialization.KSerializer;

public final class ErrorBodyCompanion {

    public final KSerializer<AuthorizedUploadSelfiePhotoRequestBody> serializer() {
        return AuthorizedUploadSelfiePhotoRequestBodySerializer.instance;
    }
}
