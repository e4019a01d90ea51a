/*
 * Gives callers the ChallengeModelSerializer singleton as ChallengeModel's serializer.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class ChallengeModelCompanion {
    public final KSerializer<ChallengeModel> serializer() {
        return ChallengeModelSerializer.INSTANCE;
    }
}
