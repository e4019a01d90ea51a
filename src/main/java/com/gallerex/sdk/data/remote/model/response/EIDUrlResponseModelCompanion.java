/*
 * Gives out the EIDUrlResponseModelSerializer singleton as EIDUrlResponseModel's serializer.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class EIDUrlResponseModelCompanion {
    public final KSerializer<EIDUrlResponseModel> serializer() {
        return EIDUrlResponseModelSerializer.INSTANCE;
    }
}
