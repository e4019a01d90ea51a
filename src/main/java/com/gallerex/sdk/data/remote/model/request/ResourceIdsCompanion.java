package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

/**
 * Gives out the shared ResourceIdsSerializer instance as ResourceIds' serializer.
 */
public final class ResourceIdsCompanion {
    public final KSerializer<ResourceIds> serializer() {
        return ResourceIdsSerializer.INSTANCE;
    }
}
