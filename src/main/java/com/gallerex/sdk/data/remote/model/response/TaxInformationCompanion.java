/*
 * Returns the shared TaxInformationSerializer instance for decoding TaxInformation.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class TaxInformationCompanion {
    public final KSerializer<TaxInformation> serializer() {
        return TaxInformationSerializer.INSTANCE;
    }
}
