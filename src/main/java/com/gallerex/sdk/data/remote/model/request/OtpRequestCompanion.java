/*
 * Serializes OtpRequest through the OtpRequestModelSerializer singleton it returns.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class OtpRequestCompanion {
    public final KSerializer<OtpRequest> serializer() {
        return OtpRequestModelSerializer.INSTANCE;
    }
}
