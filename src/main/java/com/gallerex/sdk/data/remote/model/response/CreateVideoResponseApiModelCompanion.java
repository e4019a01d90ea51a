/*
 * Returns the INSTANCE held by CreateVideoResponseApiModelSerializerHolder as
 * CreateVideoResponseApiModel's serializer.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class CreateVideoResponseApiModelCompanion {
    public final KSerializer<CreateVideoResponseApiModel> serializer() {
        return CreateVideoResponseApiModelSerializerHolder.INSTANCE;
    }
}
