/*
 * Returns the SelfieVideoStageNavigationDataSerializer singleton as the serializer for
 * SelfieVideoStageNavigationData requests.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class NavStateCompanion {
    public final KSerializer<SelfieVideoStageNavigationData> serializer() {
        return SelfieVideoStageNavigationDataSerializer.INSTANCE;
    }
}
