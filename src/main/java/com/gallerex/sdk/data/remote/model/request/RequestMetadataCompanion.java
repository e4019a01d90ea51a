/*
 * Gives callers the shared RequestMetadataSerializer singleton for RequestMetadata payloads.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class RequestMetadataCompanion {
    public final KSerializer<RequestMetadata> serializer() {
        return RequestMetadataSerializer.INSTANCE;
    }
}
