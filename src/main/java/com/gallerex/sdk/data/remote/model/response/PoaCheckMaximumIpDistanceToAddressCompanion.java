/*
 * Serializes PoaCheckMaximumIpDistanceToAddress through the PoaCheckDistance singleton, which this
 * method returns.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class PoaCheckMaximumIpDistanceToAddressCompanion {
    public final KSerializer<PoaCheckMaximumIpDistanceToAddress> serializer() {
        return PoaCheckDistance.INSTANCE;
    }
}
