/*
 * Returns the shared kotlinx serializer for CreateVideoRequestApiModel, held by
 * CreateVideoRequestSerializer.
 */
package com.gallerex.sdk.data.remote;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {

    public final KSerializer<CreateVideoRequestApiModel> serializer() {
        return CreateVideoRequestSerializer.instance;
    }
}
