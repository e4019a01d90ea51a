/*
 * Hands out the shared OTPNavigationDataSerializer instance as the serializer for
 * OTPNavigationData.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class NavArgsCompanion {
    public final KSerializer<OTPNavigationData> serializer() {
        return OTPNavigationDataSerializer.INSTANCE;
    }
}
