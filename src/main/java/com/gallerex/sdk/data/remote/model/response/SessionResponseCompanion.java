/*
 * Serializes SessionResponse through the WorkFlowSessionResponseSerializer singleton it returns.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class SessionResponseCompanion {
    public final KSerializer<SessionResponse> serializer() {
        return WorkFlowSessionResponseSerializer.INSTANCE;
    }
}
