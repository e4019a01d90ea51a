/*
 * Exposes the shared CreateAddressRequestSerializer singleton as the serializer for
 * CreateAddressRequest.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class CreateAddressRequestCompanion {
    public final KSerializer<CreateAddressRequest> serializer() {
        return CreateAddressRequestSerializer.INSTANCE;
    }
}
