/*
 * Returns the singleton serializer for EIDStageNavigationData; every call returns that instance.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class EIDStageNavigationDataSerializerHolder {
    public final KSerializer<EIDStageNavigationData> serializer() {
        return EIDStageNavigationDataSerializer.INSTANCE;
    }
}
