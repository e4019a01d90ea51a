package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared StageRequestSerializer instance for encoding StageRequest.
 */
public final class StageRequestCompanion {
    public final KSerializer<StageRequest> serializer() {
        return StageRequestSerializer.INSTANCE;
    }
}
