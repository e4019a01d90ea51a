/*
 * Returns the shared PersonDetailsSerializer instance for decoding PersonDetails.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class PersonDetailsCompanion {
    public final KSerializer<PersonDetails> serializer() {
        return PersonDetailsSerializer.INSTANCE;
    }
}
