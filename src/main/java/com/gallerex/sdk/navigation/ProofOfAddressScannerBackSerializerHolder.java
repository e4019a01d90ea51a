/*
 * Returns the shared DocumentStageNavigationDataSerializer instance, typed as a serializer of
 * DocumentStageNavigationData.
 */
package com.gallerex.sdk.navigation;

import kotlinx.serialization.KSerializer;

public final class ProofOfAddressScannerBackSerializerHolder {
    public final KSerializer<DocumentStageNavigationData> serializer() {
        return DocumentStageNavigationDataSerializer.INSTANCE;
    }
}
