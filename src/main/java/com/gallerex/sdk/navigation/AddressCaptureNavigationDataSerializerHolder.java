/*
 * Returns the singleton serializer for AddressCaptureNavigationData; each call yields that same
 * instance.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class AddressCaptureNavigationDataSerializerHolder {
    public final KSerializer<AddressCaptureNavigationData> serializer() {
        return AddressCaptureNavigationDataSerializer.INSTANCE;
    }
}
