package com.gallerex.sdk.presentation.common;

import com.gallerex.sdk.common.data.GalleRexErrorCode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class CommonResult {
    public static final ResultCompanion Companion = new ResultCompanion();


    public final boolean retryable;
    public static final Lazy serializerLazy;

    static {
        // The returned serializer is discarded, but the call still runs before the lazy below is
        // created.
        GalleRexErrorCode.Companion.serializer();
        // With PUBLICATION mode, concurrent first calls may each run the factory, but all callers
        // see the first stored result.
        Lazy serialLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BaseErrorSerializerFactory.INSTANCE);
        serializerLazy = serialLazy;
    }

    /**
     * A subclass built with no arguments is never retryable.
     */
    public CommonResult() {
        this.retryable = false;
    }

    public abstract String getMessage();

    public boolean isRetryable() {
        return retryable;
    }

    public CommonResult(boolean retryable) {
        this.retryable = retryable;
    }

    public abstract GalleRexErrorCode getErrorCode();

}
