/*
 * Exposes the PersistenceRuleSerializer singleton as PersistenceRule's kotlinx serializer.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class PersistenceRuleCompanion {
    public final KSerializer<PersistenceRule> serializer() {
        return PersistenceRuleSerializer.INSTANCE;
    }
}
