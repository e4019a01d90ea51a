/*
 * Exposes the ConstraintSettingSerializer singleton as the serializer for ConstraintSetting.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class ConstraintSettingCompanion {
    public final KSerializer<ConstraintSetting> serializer() {
        return ConstraintSettingSerializer.INSTANCE;
    }
}
