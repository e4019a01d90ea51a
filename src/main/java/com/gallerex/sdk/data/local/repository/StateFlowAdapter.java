/*
 * Exposes a MutableStateFlow as a Flow of BottomImageSettingModel. It collects the state flow
 * through a MappingFlowCollector, which forwards to the caller's collector.
 */
package com.gallerex.sdk.data.local.repository;

import com.gallerex.sdk.domain.model.BottomImageSettingModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowAdapter implements Flow<BottomImageSettingModel> {

    public final MutableStateFlow flow;

    public StateFlowAdapter(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector<? super BottomImageSettingModel> collector, Continuation<? super Unit> continuation) {
        Object result =
                this.flow.collect(new MappingFlowCollector((FlowCollector) collector), continuation);
        // The COROUTINE_SUSPENDED marker must pass back unchanged so the coroutine machinery can
        // resume collection later; any other result completes as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
