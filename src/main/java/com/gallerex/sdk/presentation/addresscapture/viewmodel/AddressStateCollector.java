/*
 * Forwards every value a flow emits into AddressCaptureViewModel.handleResult, passing true as the
 * third argument along with the view model and navigator given at construction.
 */
package com.gallerex.sdk.presentation.addresscapture.viewmodel;

import com.gallerex.sdk.common.CommonHolder;
import com.gallerex.sdk.presentation.addresscapture.ManualEntryCompletionCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class AddressStateCollector implements FlowCollector{
    public final AddressCaptureViewModel viewModel;
    public final ManualEntryCompletionCallback navigator;

    public AddressStateCollector(AddressCaptureViewModel viewModel, ManualEntryCompletionCallback navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException for any value that is not a CommonHolder; emit
        // returns Unit without suspending, so the continuation goes unused.
        AddressCaptureViewModel.handleResult(this.viewModel, (CommonHolder) obj, true, this.navigator);
        return Unit.INSTANCE;
    }
}
