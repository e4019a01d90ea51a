/*
 * Returns the one AddressCaptureSerializer object used to decode AddressCapture responses.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class AddressCaptureCompanion {
    public final KSerializer<AddressCapture> serializer() {
        return AddressCaptureSerializer.INSTANCE;
    }
}
