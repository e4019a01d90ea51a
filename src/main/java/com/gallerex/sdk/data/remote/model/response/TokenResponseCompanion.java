/*
 * Gives callers the TokenResponseSerializer singleton for TokenResponse payloads.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class TokenResponseCompanion {
    public final KSerializer<TokenResponse> serializer() {
        return TokenResponseSerializer.INSTANCE;
    }
}
