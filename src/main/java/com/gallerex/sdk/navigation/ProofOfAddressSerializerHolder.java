/*
 * Returns the shared TestNavigationDataSerializer instance as the serializer for
 * TestNavigationData.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class ProofOfAddressSerializerHolder {
    public final KSerializer<TestNavigationData> serializer() {
        return TestNavigationDataSerializer.INSTANCE;
    }
}
