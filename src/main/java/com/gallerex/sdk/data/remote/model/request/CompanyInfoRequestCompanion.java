/*
 * Gives callers the one shared serializer instance for CompanyInfoRequest values.
 */
package com.gallerex.sdk.data.remote.model.request;

import kotlinx.serialization.KSerializer;

public final class CompanyInfoRequestCompanion {
    public final KSerializer<CompanyInfoRequest> serializer() {
        return CompanyInfoRequestSerializer.INSTANCE;
    }
}
