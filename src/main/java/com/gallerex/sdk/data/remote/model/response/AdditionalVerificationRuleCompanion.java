/*
 * Gives the shared AdditionalVerificationRuleSerializer instance as AdditionalVerificationRule's
 * kotlinx serializer.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class AdditionalVerificationRuleCompanion {
    public final KSerializer<AdditionalVerificationRule> serializer() {
        return AdditionalVerificationRuleSerializer.INSTANCE;
    }
}
