/*
 * Returns the shared Task2Serializer instance for Task2.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class Task2Companion {
    public final KSerializer<Task2> serializer() {
        return Task2Serializer.INSTANCE;
    }
}
