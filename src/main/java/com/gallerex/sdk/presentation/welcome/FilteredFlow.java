/*
 * Wraps a source flow so that collecting it collects the source through a WelcomeStateCollector
 * built from the downstream collector, the view model and the entry list.
 */
package com.gallerex.sdk.presentation.welcome;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final Flow source;
    public final WelcomeViewModel transformer;
    public final List entries;

    public FilteredFlow(Flow source, WelcomeViewModel transformer, List entries) {
        this.source = source;
        this.transformer = transformer;
        this.entries = entries;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object result = this.source.collect(new WelcomeStateCollector(collector, this.transformer, this.entries), 
        $completion);
        // A suspended source collection passes the suspension marker up; any other result
        // completes as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
