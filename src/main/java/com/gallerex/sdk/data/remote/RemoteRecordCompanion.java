/*
 * Returns the shared kotlinx serializer that encodes and decodes
 * AuthorizedCreateAddressRequestModel values.
 */
package com.gallerex.sdk.data.remote;

import kotlinx.serialization.KSerializer;

public final class RemoteRecordCompanion {

    public final KSerializer<AuthorizedCreateAddressRequestModel> serializer() {
        return AuthorizedCreateAddressRequestModelSerializer.instance;
    }
}
