/*
 * Returns the CommonResult serializer from a Kotlin Lazy, so it is created on the first call and
 * reused after that.
 */
package com.gallerex.sdk.presentation.common;

import kotlinx.serialization.KSerializer;

public final class ResultCompanion {
    public final KSerializer<CommonResult> serializer() {
        return (KSerializer) CommonResult.serializerLazy.getValue();
    }
}
