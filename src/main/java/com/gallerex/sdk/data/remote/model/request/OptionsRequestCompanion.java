/*
 * Gives the shared OptionsRequestSerializer instance as the serializer for OptionsRequest.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class OptionsRequestCompanion {
    public final KSerializer<OptionsRequest> serializer() {
        return OptionsRequestSerializer.INSTANCE;
    }
}
