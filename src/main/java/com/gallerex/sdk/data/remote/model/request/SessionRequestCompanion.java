package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the SessionRequestSerializer singleton as the serializer for SessionRequest.
 */
public final class SessionRequestCompanion {
    public final KSerializer<SessionRequest> serializer() {
        return SessionRequestSerializer.INSTANCE;
    }
}
