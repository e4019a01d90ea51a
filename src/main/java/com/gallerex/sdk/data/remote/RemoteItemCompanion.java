/*
 * Returns the shared kotlinx serializer that encodes and decodes AuthorizedCreateDocumentRequest.
 */
package com.gallerex.sdk.data.remote;

import kotlinx.serialization.KSerializer;

public final class RemoteItemCompanion {

    public final KSerializer<AuthorizedCreateDocumentRequest> serializer() {
        return AuthorizedCreateDocumentRequestSerializer.INSTANCE;
    }
}
