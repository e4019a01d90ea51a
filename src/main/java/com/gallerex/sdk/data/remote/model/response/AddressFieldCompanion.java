/*
 * Exposes the shared AddressFieldSerializer singleton for AddressField values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class AddressFieldCompanion {
    public final KSerializer<AddressField> serializer() {
        return AddressFieldSerializer.INSTANCE;
    }
}
