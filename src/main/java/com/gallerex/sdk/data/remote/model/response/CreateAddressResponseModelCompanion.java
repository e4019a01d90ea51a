/*
 * Exposes the CreateAddressResponseModelSerializer singleton as the serializer for
 * CreateAddressResponseModel.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class CreateAddressResponseModelCompanion {
    public final KSerializer<CreateAddressResponseModel> serializer() {
        return CreateAddressResponseModelSerializer.INSTANCE;
    }
}
