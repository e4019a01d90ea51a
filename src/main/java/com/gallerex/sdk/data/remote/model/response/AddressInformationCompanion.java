/*
 * Returns the shared AddressInformationSerializer instance for decoding AddressInformation.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class AddressInformationCompanion {
    public final KSerializer<AddressInformation> serializer() {
        return AddressInformationSerializer.INSTANCE;
    }
}
