/*
 * Exposes a MutableStateFlow as a Flow of Boolean by wrapping the caller's collector in a
 * BooleanFlowCollector.
 */
package com.gallerex.sdk.data.local.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowMapper implements Flow<Boolean> {

    public final MutableStateFlow flow;

    public StateFlowMapper(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector<? super Boolean> collector, Continuation<? super Unit> continuation) {
        Object result =
                this.flow.collect(new BooleanFlowCollector((FlowCollector) collector), continuation);
        // Returns the suspension marker unchanged so the caller suspends; otherwise completes with
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
