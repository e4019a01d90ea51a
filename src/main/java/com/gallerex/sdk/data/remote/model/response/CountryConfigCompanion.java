/*
 * Gives out the CountryConfigSerializer singleton as CountryConfig's kotlinx serializer.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class CountryConfigCompanion {
    public final KSerializer<CountryConfig> serializer() {
        return CountryConfigSerializer.INSTANCE;
    }
}
