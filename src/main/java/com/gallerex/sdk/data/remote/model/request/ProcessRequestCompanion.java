/*
 * Returns the one shared ProcessRequestSerializer instance for ProcessRequest encoding and
 * decoding.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class ProcessRequestCompanion {
    public final KSerializer<ProcessRequest> serializer() {
        return ProcessRequestSerializer.INSTANCE;
    }
}
