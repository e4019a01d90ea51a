/*
 * Reads SealedResponseBase's serializer from its lazy holder, building it on the first call, and
 * casts it.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class SealedResponseBaseCompanion {
    public final KSerializer<SealedResponseBase> serializer() {
        return (KSerializer) SealedResponseBase.serializerLazy.getValue();
    }
}
