/*
 * Exposes the TaxIdentificationNumberSerializer singleton as the serializer for
 * TaxIdentificationNumber values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class TaxIdentificationNumberCompanion {
    public final KSerializer<TaxIdentificationNumber> serializer() {
        return TaxIdentificationNumberSerializer.INSTANCE;
    }
}
