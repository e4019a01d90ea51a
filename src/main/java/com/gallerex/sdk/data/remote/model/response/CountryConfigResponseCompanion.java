/*
 * Returns the shared CountryConfigResponseSerializer instance for decoding CountryConfigResponse
 * payloads.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class CountryConfigResponseCompanion {
    public final KSerializer<CountryConfigResponse> serializer() {
        return CountryConfigResponseSerializer.INSTANCE;
    }
}
