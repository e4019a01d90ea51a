/*
 * Forwards values the same way as AddressStateCollector, except that every emitted value reaches
 * AddressCaptureViewModel.handleResult with false as the third argument, so the two collectors
 * differ only in that flag.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel;

import com.gallerex.sdk.common.CommonHolder;
import com.gallerex.sdk.presentation.addresscapture.ManualEntryCompletionCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddressStateCollectorFalse implements FlowCollector {
    public final AddressCaptureViewModel viewModel;
    public final ManualEntryCompletionCallback navigator;

    public AddressStateCollectorFalse(AddressCaptureViewModel viewModel, ManualEntryCompletionCallback navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Runs synchronously and returns Unit, leaving the continuation unused; a value that is
        // not a CommonHolder fails the cast.
        AddressCaptureViewModel.handleResult(this.viewModel, (CommonHolder) obj, false, this.navigator);
        return Unit.INSTANCE;
    }
}
