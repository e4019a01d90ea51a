/*
 * Returns the shared PersonDetailsRequestBodySerializer object as the serializer for
 * PersonDetailsRequestBody.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class PersonDetailsRequestBodyCompanion {
    public final KSerializer<PersonDetailsRequestBody> serializer() {
        return PersonDetailsRequestBodySerializer.INSTANCE;
    }
}
