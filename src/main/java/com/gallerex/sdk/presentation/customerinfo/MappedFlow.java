/*
 * Wraps an upstream Flow so that collecting it collects the upstream through a
 * PositiveCountCollector, which wraps the downstream collector.
 */
package com.gallerex.sdk.presentation.customerinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public  final class MappedFlow implements Flow {
    
    public final Flow upstream;

    
    public MappedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Flow flow = this.upstream;
        Object obj = flow.collect(new PositiveCountCollector(collector), continuation);
        // If the upstream collect suspended, its suspension marker is passed up so the caller
        // suspends too. Otherwise collection finished and Unit is returned.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
