/*
 * Returns the AdditionalParametersSerializer singleton as the serializer for AdditionalParameters
 * responses.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class AdditionalParametersCompanion {
    public final KSerializer<AdditionalParameters> serializer() {
        return AdditionalParametersSerializer.INSTANCE;
    }
}
