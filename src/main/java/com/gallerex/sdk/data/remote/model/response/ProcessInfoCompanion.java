/*
 * Gives out the ProcessInfoSerializer singleton for ProcessInfo values.
 */
package com.gallerex.sdk.data.remote.model.response;

import kotlinx.serialization.KSerializer;

public final class ProcessInfoCompanion {
    public final KSerializer<ProcessInfo> serializer() {
        return ProcessInfoSerializer.INSTANCE;
    }
}
