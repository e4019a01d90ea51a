/*
 * Returns the one serializer object that kotlinx uses for ContextRequest payloads.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class ContextRequestCompanion {
    public final KSerializer<ContextRequest> serializer() {
        return ContextRequestSerializer.INSTANCE;
    }
}
