package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared SessionRequest2Serializer object for SessionRequest2 values.
 */
public final class SessionRequest2Companion {
    public final KSerializer<SessionRequest2> serializer() {
        return SessionRequest2Serializer.INSTANCE;
    }
}
