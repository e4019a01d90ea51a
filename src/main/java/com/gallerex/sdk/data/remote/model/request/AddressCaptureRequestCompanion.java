/*
 * Returns the one shared serializer object used to encode and decode AddressCaptureRequest.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class AddressCaptureRequestCompanion {
    public final KSerializer<AddressCaptureRequest> serializer() {
        return AddressCaptureRequestSerializer.INSTANCE;
    }
}
