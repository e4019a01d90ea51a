/*
 * Returns the one shared ConstraintSerializer instance for Constraint values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class ConstraintCompanion {
    public final KSerializer<Constraint> serializer() {
        return ConstraintSerializer.INSTANCE;
    }
}
