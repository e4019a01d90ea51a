/*
 * Returns the ProofOfAddressStageNavigationData serializer singleton; repeated calls hand back
 * that same object and build nothing new.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class ProofOfAddressStageNavigationDataSerializerHolder {
    public final KSerializer<ProofOfAddressStageNavigationData> serializer() {
        return ProofOfAddressStageNavigationDataSerializer.INSTANCE;
    }
}
