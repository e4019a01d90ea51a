/*
 * Gives out the shared EIDURLRequestModelSerializer instance for EIDURLRequestModel values on
 * every call.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class EIDURLRequestModelCompanion {
    public final KSerializer<EIDURLRequestModel> serializer() {
        return EIDURLRequestModelSerializer.INSTANCE;
    }
}
