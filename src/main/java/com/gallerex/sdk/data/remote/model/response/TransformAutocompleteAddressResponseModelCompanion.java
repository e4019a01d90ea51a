/*
 * Returns the TransformAutocompleteAddressResponseModelSerializer singleton, the one serializer
 * for TransformAutocompleteAddressResponseModel.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class TransformAutocompleteAddressResponseModelCompanion {
    public final KSerializer<TransformAutocompleteAddressResponseModel> serializer() {
        return TransformAutocompleteAddressResponseModelSerializer.INSTANCE;
    }
}
