/*
 * Returns the shared DriversInformationSerializer instance for DriversInformation payloads.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class DriversInformationCompanion {
    public final KSerializer<DriversInformation> serializer() {
        return DriversInformationSerializer.INSTANCE;
    }
}
